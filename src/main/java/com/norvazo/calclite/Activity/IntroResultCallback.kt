/*
 * Handles results returned to IntroActivity, and mode decides how the untyped result is read. Mode
 * 0 reads a map of permission names to grant flags, then either advances the intro or shows a
 * dialog. Any other mode expects an ActivityResult and resumes the activity's work in a
 * main-thread coroutine.
 */
package com.norvazo.calclite.Activity

import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.norvazo.calclite.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.DismissClickListener
import unnamed.SettingsDialogClickListener

class IntroResultCallback(
    private val activity: IntroActivity, private val mode: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (mode) {
            0 -> {
                (result as Map<*, *>).run permissions@{
                    // The granted count equals the map's size only when all permissions were
                    // granted. An empty map also passes, since 0 equals 0.
                    filter { it.value == true }.keys.toList().run {
                        if (size == this@permissions.size) { // Check if all permissions are granted.
                            // From Android 12 (API 31) an overlay permission step comes first.
                            // Below that the intro advances at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) activity.showOverlayPermissionDialog()
                            else activity.navigateToNextScreen()
                        }
                        else if (this@permissions.any {
                                // A permission that is still denied and has no rationale to show
                                // is treated as refused for good, and the dialog is shown. If
                                // every denied permission still allows a rationale, nothing is
                                // shown.
                                ContextCompat.checkSelfPermission(
                                    activity, it.key as String
                                ) != PackageManager.PERMISSION_GRANTED
                                        && !activity.shouldShowRequestPermissionRationale(it.key as String)
                            }) AlertDialog.Builder(activity).apply {
                            setTitle("Permission Required")
                            setMessage(
                                "Hi There! You " + "Need To Give Following Permissions To Use " +
                                        activity.getString(R.string.app_name) + " Normally."
                            )
                            setPositiveButton(
                                "Grant", SettingsDialogClickListener(activity, 1)
                            )
                            setNegativeButton("Cancel", DismissClickListener(2))
                        }.show()
                    }
                }
            }
            else -> {
                // The cast fails with a ClassCastException on any other type, and the value itself
                // is not used.
                result as ActivityResult
                CoroutineScope(Dispatchers.Main).launch {
                    activity.launchPermissionResultCoroutine()
                }
            }
        }
    }
}
