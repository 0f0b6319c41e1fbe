/*
 * Records "NO" under "IsAddfree" in the "Application Pref" preferences when a broadcast's
 * "requestCode" extra is "Month" in any letter case; other broadcasts change nothing.
 */
package com.norvazo.calclite.Classes.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences("Application Pref", 0).edit();
        String requestCode;
        if (intent.hasExtra("requestCode")) {
            requestCode = intent.getStringExtra("requestCode");

            if (requestCode.equalsIgnoreCase("Month")) {
                Log.e("XXXXXX", "RRRRRRRRRRRRRRRRRRRRRRRR--Month-> " + requestCode);
                editor.putString("IsAddfree", "NO");
                // apply() commits in the background without blocking onReceive.
                editor.apply();
            }
        }

    }
}
