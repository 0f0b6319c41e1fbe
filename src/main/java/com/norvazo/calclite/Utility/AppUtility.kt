package com.norvazo.calclite.Utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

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
        val ni: NetworkInfo? = cm.activeNetworkInfo
        return ni != null && ni.isConnected
    }
}
