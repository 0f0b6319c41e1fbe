/*
 * Shows a Google app-open ad each time the whole app process comes to the foreground, and keeps
 * one loaded ad ready for the next time. The constructor registers the manager with
 * ProcessLifecycleOwner, so ON_START reaches onStateChanged, which checks several conditions
 * before it calls showAdIfAvailable. That method shows the cached ad, or fetches settings with
 * pickAd and calls loadAds. The fields appOpenAd, loadTime and isShowingAd are shared by these
 * calls and the SDK callbacks.
 */
package com.norvazo.calclite.Classes.common

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.norvazo.calclite.Activity.SplashActivity
import com.norvazo.calclite.App
import com.norvazo.calclite.database.DataBase_Constant
import com.norvazo.calclite.database.room.Ads
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.socket.isSubscribed
import com.norvazo.calclite.socket.pickAd
import com.norvazo.calclite.socket.takeAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenManager(private val app: App) : LifecycleEventObserver {

    /**
     * Set true only when the SDK reports the ad on screen and cleared on dismissal, so a second
     * show is refused while one is visible.
     */
    private var isShowingAd: Boolean = false
    private var appOpenAd: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until an ad arrives.
     */
    private var loadTime: Long = 0

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Check if ad exists and can be shown.
     */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    /**
     * Compares the elapsed time with numHours hours: with 4 the limit is 14,400,000 ms, so an ad
     * loaded exactly that long ago already counts as stale.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun loadAds(ads: Ads) {
        // Ad settings for any other network leave the state unchanged and start no load.
        if (ads.adUnitIdNetwork == "Google") {
            // With no current activity (also on reloads from the callbacks), the app context loads.
            val context: Context = App.currentActivity?.getBaseContext() ?: app
            val request: AdRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                ads.adUnitId,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        // Each failure fetches settings with takeAd and loads again at once, so
                        // failures keep retrying with no delay or limit.
                        val ads = takeAd("App_Open")
                        loadAds(ads)
                    }

                    override fun onAdLoaded(ad: AppOpenAd) {
                        super.onAdLoaded(ad)
                        // Storing the ad and its time makes isAdAvailable true for the next four
                        // hours.
                        appOpenAd = ad
                        loadTime = Date().getTime()
                    }


                }
            )
        }
    }

    /** Shows the ad if one isn't already showing.  */
    fun showAdIfAvailable() {
        // If any condition fails, the else branch loads a new ad, but only when no fresh ad is
        // cached.
        if ((App.currentActivity != null) && (!isShowingAd) && isAdAvailable) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        val ads = pickAd("App_Open")
                        if (!isAdAvailable) {
                            loadAds(ads)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            // On SplashActivity nothing is shown, and the cached ad is kept for a later start.
            if (App.currentActivity !is SplashActivity) {
                if (appOpenAd != null) {
                    appOpenAd!!.show(App.currentActivity!!)
                }

                if (appOpenAd != null) {
                    // The callback is attached after show is called, and only if appOpenAd is
                    // still set at that point.
                    appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
                }
            }
        } else {
            // pickAd runs even when a fresh ad is cached; its result is used only when a reload is
            // needed.
            val ads = pickAd("App_Open")
            if (!isAdAvailable) {
                loadAds(ads)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                try {
                    if (!App.skipAppOpenAd &&
                        !(App.currentActivity is SplashActivity) &&
                        !isSubscribed()
                    ) {
                        // A missing database or row counts as false, and toBoolean gives true only
                        // for "true" in any letter case.
                        val bFlag =
                            database?.getRoomConnectionDao()?.getRoomConnection(DataBase_Constant.ID_APP_ADS_ENABLE)?.toBoolean() ?: false
                        if (bFlag == true) {
                            showAdIfAvailable()
                        }
                    }

                } catch (e: Exception) {
                    // Any error here is only printed, so a lifecycle event never crashes the app.
                    e.printStackTrace()
                }
            }

            else -> {}
        }
    }

}
