/*
 * Kotlin one-argument callback fed an AdvertisingIdClient.Info. It stores in the settings
 * activity's x0 the inverse of the limit-ad-tracking flag and returns null as its result.
 */
package unnamed;

import com.calldorado.ui.settings.SettingsActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.jvm.functions.Function1;

public final class AdTrackingLimitCallback implements Function1 {
    public final SettingsActivity activity;

    public AdTrackingLimitCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AdvertisingIdClient.Info advertisingInfo = (AdvertisingIdClient.Info) obj;
        int i = SettingsActivity.O0;
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.getClass();
        // A null info leaves x0 as it was. Example: isLimitAdTrackingEnabled true gives x0 false.
        if (advertisingInfo != null) {
            settingsActivity.x0 = !advertisingInfo.isLimitAdTrackingEnabled();
        }
        return null;
    }
}
