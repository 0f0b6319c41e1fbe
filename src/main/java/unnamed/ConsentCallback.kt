/*
 * Handles the result of a consent-info update. On success it loads and shows a consent form only
 * if one is required, and ConsentDismissedListener variant 1 receives the dismissal; on failure it
 * skips the form and starts the ads SDK directly.
 */
package unnamed

import com.calldorado.Calldorado
import com.norvazo.calclite.Activity.SplashActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentCallback(private val activity: SplashActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        // A null consentInformation yields true here.
        Calldorado.e(activity, activity.consentInformation?.canRequestAds() ?: true)
        activity.initializeMobileAdsSdk()
    }

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissedListener(activity, 1))
    }
}
