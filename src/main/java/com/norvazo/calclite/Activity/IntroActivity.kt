package com.norvazo.calclite.Activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.norvazo.calclite.R
import unnamed.DismissClickListener
import unnamed.SettingsDialogClickListener
import unnamed.SwitchingClickListener

/**
 * First run: the caller-ID conditions and the permissions the after-call card needs (phone
 * state, display over other apps), then Home.
 */
class IntroActivity : RootClass() {
    /**
     * The only runtime permission asked for; display over other apps goes through the settings
     * screen instead.
     */
    val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)

    /**
     * registerForActivityResult must run before the activity is started, so both launchers are
     * registered as fields.
     */
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions() as ActivityResultContract<Array<String>, Any>,
        IntroResultCallback(this, 0)
    )

    /**
     * The overlay settings screen reports back to IntroResultCallback kind 1.
     */
    @Suppress("UNCHECKED_CAST")
    val overlayLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Intent, Any>,
        IntroResultCallback(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        findViewById<Button>(R.id.intro_continue).setOnClickListener(SwitchingClickListener(this, 8))
    }

    fun showOverlayPermissionDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.overlay_title)
            .setMessage(R.string.overlay_message)
            .setPositiveButton(R.string.grant, SettingsDialogClickListener(this, 0))
            .setNegativeButton(R.string.exit_cancel, DismissClickListener(1))
            .show()
    }

    /** Back from the settings screen: on to Home once the overlay is allowed. */
    fun launchPermissionResultCoroutine() {
        // The settings screen's result code does not say whether the overlay was allowed, so it is
        // checked again here; refused, the dialog comes back.
        if (Settings.canDrawOverlays(this)) navigateToNextScreen() else showOverlayPermissionDialog()
    }

    fun navigateToNextScreen() {
        val home = Intent(this, HomeActivity::class.java)
        // The "emi", "gst" and "reactivation" flags pass through unchanged, false when absent.
        home.putExtra("emi", intent.getBooleanExtra("emi", false))
        home.putExtra("gst", intent.getBooleanExtra("gst", false))
        home.putExtra("reactivation", intent.getBooleanExtra("reactivation", false))
        startActivity(home)
        // Finished so that Back from Home does not return to the intro.
        finish()
    }
}

/**
 * True for an empty array.
 */
fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}
