/*
 * Dialog click handler that cancels the dialog and then opens a system settings screen for the
 * app's own package through IntroActivity's overlayLauncher. Option 0 opens the
 * draw-over-other-apps permission screen, and every other option value opens the app details page.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.norvazo.calclite.Activity.IntroActivity

internal class SettingsDialogClickListener(
    private val activity: IntroActivity,
    private val option: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        // The pressed button passed in which is never read, so option alone decides which screen
        // opens.
        when (option) {
            0 -> { // Draw Over Apps
                dialog.cancel()

                val i = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:com.norvazo.calclite")
                )

                // NO_HISTORY keeps the overlay settings screen off the back stack once the user
                // leaves it.
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

                activity.overlayLauncher.launch(i)

            }

            else -> { // App Settings
                dialog.cancel()

                activity.overlayLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).setData(
                        Uri.fromParts(
                            "package",
                            "com.norvazo.calclite",
                            null
                        )
                    )
                )
            }
        }
    }
}
