package com.norvazo.calclite.Utility

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Both callbacks only defer to AdListener, so loading or failing changes no state.
 */
class SplashBannerAdListener() : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
    }
    override fun onAdLoaded() {
        super.onAdLoaded()
    }

}
