/*
 * Sets up the app process when it starts: a Calldorado permission handler call, Firebase, a
 * per-process WebView data directory, RevenueCat purchases and Google Mobile Ads, in that order.
 * The companion object keeps the application instance and app-wide flags that other screens read
 * and write.
 */
package com.norvazo.calclite

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.calldorado.Calldorado
import com.calldorado.log.B5B
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

class App: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so that App.context works for anything that runs later in this method.
        instance = this
        try {
            // A RuntimeException from this call is logged with its message and stack trace, and
            // startup carries on.
            CalldoradoPermissionHandler.a(this)
        } catch (e: RuntimeException) {
            B5B.k(Calldorado.a, e.message)
            e.printStackTrace()
        }
        FirebaseApp.initializeApp(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // Android 9 and later does not let two processes share one WebView data directory.
            // Each non-main process therefore gets its own process name as a suffix, which has to
            // happen before that process creates any WebView.
            if (packageName != processName) { // check if not the main process
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (ex: Exception) {
                    ex.message
                }

            }
        }

        Purchases.logLevel = LogLevel.DEBUG
          // With observerMode false, the Purchases SDK completes purchases itself. A null
          // appUserID makes it create an anonymous user id.
          Purchases.configure(
            PurchasesConfiguration.Builder(this, "goog_REVENUECAT_API_KEY")
                .observerMode(false)
                .appUserID(null)
                .diagnosticsEnabled(true)
                .build()
        )

        MobileAds.initialize(this)
        // Ad requests from the listed device ids are served as test ads.
        MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf("AE9B9B7B0478EC0CEEC54108DDA2C146",
                    "4CD11FA753625B65E3FF7D0FBA7E7612","B7B7BB219691BA393A07101ED74EAE8F")).build())
    }

    companion object {
        var instance: App? = null
        var currentActivity: Activity? = null
        var initialized = false
        /** Set when Home was opened from the after-call card's EMI or GST shortcut. */
        var isLaunchFromTool = false
        /** Lets a screen keep the app-open ad from showing when the app comes back. */
        var skipAppOpenAd = false
        /** Cleared when the app quits after the review flow. */
        var shouldShowAd = true
        var isActive = true
        /**
         * Throws if read before onCreate has assigned instance.
         */
        val context: Context
            get() = instance!!
    }

}
