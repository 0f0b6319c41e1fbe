/*
 * Swaps the after-call view on each phone state broadcast. It builds an AftercallCustomView and
 * stores it in the h field of the object returned by CalldoradoApplication.s. If the SDK's
 * "nativeActionString" flag is off, it stores null there instead.
 */
package com.norvazo.calclite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calldorado.CalldoradoApplication
import com.norvazo.calclite.Activity.AftercallCustomView

class SetupFragmentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Kotlin's nullable equals returns false when intent or its action is null, so those
        // broadcasts are ignored.
        if (intent?.action.equals("android.intent.action.PHONE_STATE")) {
            val callView = AftercallCustomView(context)
            val application = CalldoradoApplication.s(context)
            val configs = application.b
            // Reads the SDK's "nativeActionString" flag from its config preferences
            val nativeEnabled = synchronized(configs.b) {
                // A missing key counts as true, so the custom view is installed until the flag is
                // explicitly saved as false.
                configs.a.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE).getBoolean("nativeActionString", true)
            }
            if (nativeEnabled) {
                application.h = callView
            } else {
                application.h = null
            }
        }
    }
}
