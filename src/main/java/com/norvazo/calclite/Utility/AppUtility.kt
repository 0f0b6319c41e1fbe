package com.norvazo.calclite.Utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.norvazo.calclite.CustomAd.CustomAdsUtil
import com.norvazo.calclite.CustomAd.model.Data
import com.norvazo.calclite.mongodb.MongodbUtility

/**
 * Helpers shared by the screens.
 */
object AppUtility {

    /**
     * Returns false when there is no active network.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no default network.
        val ni: NetworkInfo? = cm.activeNetworkInfo
        // A network that is still connecting counts as unavailable.
        return ni != null && ni.isConnected
    }

    /**
     * The page of a custom ad whose design is "HTML": served by the custom-ad server
     * (Remote Config's custom_adcalc) for this app's id there.
     */
    fun buildCustomAdUrl(data: Data): String =
        MongodbUtility.CUSTOM_DOMAIN + "?app=" + CustomAdsUtil.appId + "&ad=" + data.id
}
