package com.norvazo.calclite.Utility

import android.content.Context
import android.net.ConnectivityManager

object AppUtility {
    /**
     * Returns false when there is no active network.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
