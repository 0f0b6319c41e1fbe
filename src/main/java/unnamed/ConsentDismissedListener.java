/*
 * Receives the consent form's dismissal and reports to Calldorado.e whether ads may be requested,
 * choosing the activity type by kind: 0 means the settings screen, and any other value means the
 * splash screen, which then goes on with its start-up. The activity passed in must match kind, or
 * the cast throws ClassCastException.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.calldorado.Calldorado;
import com.norvazo.calclite.Activity.SettingsActivity;
import com.norvazo.calclite.Activity.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final int kind;

    public final AppCompatActivity activity;

    public ConsentDismissedListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError e) {
        switch (this.kind) {
            case 0  -> {
                SettingsActivity settings = (SettingsActivity)this.activity;
                if (e != null) {
                    e.getMessage();
                }
                ConsentInformation info = settings.getConsentInformation();
                // A missing ConsentInformation counts as allowed, so the flag is true unless the
                // consent state says otherwise.
                boolean canRequestAds = info != null ? info.canRequestAds() : true;
                Calldorado.e(settings, canRequestAds);
            }

            default -> {
                SplashActivity splash = (SplashActivity)this.activity;
                String.valueOf(e);
                ConsentInformation info = splash.consentInformation;
                boolean canRequestAds = info != null ? info.canRequestAds() : true;
                Calldorado.e(splash, canRequestAds);
                // This runs only after Calldorado.e has the flag, so start-up goes on with the
                // consent result already passed on.
                splash.continueAfterConsent();
            }
        }

    }
}
