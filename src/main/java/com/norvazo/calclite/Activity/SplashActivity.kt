package com.norvazo.calclite.Activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.calldorado.Calldorado
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.remoteData
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.databinding.ActivitySplashBinding
import unnamed.ConsentCallback
import unnamed.DialogDismissListener

/**
 * The launcher: opens the database, fetches remote config (which connects the socket), asks for
 * consent, starts the ad SDK, then goes on to Intro until the caller-ID conditions are accepted,
 * and to Home after that. Without a network it shows a dialog whose button ends the app.
 */
class SplashActivity : RootClass() {
    /**
     * JvmField exposes the field directly, without a getter.
     */
    @JvmField
    var consentInformation: ConsentInformation? = null
    /**
     * Both consent paths end in navigateToNextScreen; only the first call starts the next screen.
     */
    private var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // The database is opened before anything else on this screen.
        RoomDatabaseGst.getDatabase(this)

        // Offline, nothing further runs; the dialog cannot be cancelled, so its button is the only
        // way on.
        if (!isNetworkConnected()) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_no_internet)
            dialog.setCancelable(false)
            dialog.findViewById<Button>(R.id.btn_exit).setOnClickListener(DialogDismissListener(dialog, 1))
            dialog.show()
            return
        }

        remoteData()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Requests are not tagged as under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val callback = ConsentCallback(this)
        // The same callback takes success and failure, so the flow goes on either way.
        consentInformation?.requestConsentInfoUpdate(this, params, callback, callback)
    }

    /** After the consent form: ads start only when the consent allows them. */
    fun continueAfterConsent() {
        // != false counts a null consentInformation as allowing ads.
        if (consentInformation?.canRequestAds() != false) {
            initializeMobileAdsSdk()
        } else {
            navigateToNextScreen()
        }
    }

    fun initializeMobileAdsSdk() {
        MobileAds.initialize(this)
        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        if (navigated) return
        navigated = true
        // Home only when the EULA entry is true; a missing entry counts as not accepted.
        val next = if (Calldorado.b(this)[Calldorado.Condition.EULA] == true) HomeActivity::class.java
        else IntroActivity::class.java
        val nextIntent = Intent(this, next)
        nextIntent.putExtra("emi", intent.getBooleanExtra("emi", false))
        nextIntent.putExtra("gst", intent.getBooleanExtra("gst", false))
        nextIntent.putExtra("reactivation", intent.getBooleanExtra("reactivation", false))
        // The launch flags pass through unchanged, false when absent.
        startActivity(nextIntent)
        finish()
    }
}
