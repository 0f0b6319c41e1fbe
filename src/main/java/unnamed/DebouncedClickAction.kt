/*
 * Runs one settings-screen action as a no-argument function, with the action picked by the integer
 * fixed at construction. Actions 0 and 1 open another screen and close settings. Actions 2, 3, 5
 * and the default hand off to outside apps through view, send or mailto intents. Action 4 closes
 * settings with an OK result, but only after a connectivity check.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.norvazo.calclite.Activity.SelectTheme
import com.norvazo.calclite.Activity.SettingsActivity
import com.norvazo.calclite.Activity.roundOffActivity
import com.norvazo.calclite.Utility.AppUtility

class DebouncedClickAction(
    val activity: SettingsActivity,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                // Finishing right after starting the new screen means back navigation from it does
                // not return to this settings instance.
                activity.startActivity(Intent(activity, roundOffActivity::class.java))
                activity.finish()
                return Unit
            }
            1 -> {
                activity.startActivity(Intent(activity, SelectTheme::class.java))
                activity.finish()
                return Unit
            }
            2 -> {
                // The store app's market scheme is tried first. If no activity handles it, the
                // ActivityNotFoundException leads to the web store page for the same package.
                try {
                    activity.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.packageName))
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName))
                    )
                }
                return Unit
            }
            3 -> {
                activity.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"))
                )
                return Unit
            }
            4 -> {
                if (AppUtility.isNetworkAvailable(activity)) {
                    val rsLayout = activity.rs
                    // The view is disabled at once so further taps are ignored while it stays
                    // disabled. A ViewEnableRunnable is posted on it to run 2500 ms later.
                    rsLayout.isEnabled = false
                    rsLayout.postDelayed(ViewEnableRunnable(rsLayout, 0), 2500L)
                    // RESULT_OK reaches a caller that started settings for a result, once finish
                    // completes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    Toast.makeText(activity, "Network Connection Required", Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            5 -> {
                // The store web link for this package is sent as plain text to whichever app
                // handles ACTION_SEND.
                val shareBody = "http://play.google.com/store/apps/details?id=" + activity.packageName
                val i = Intent()
                i.setAction(Intent.ACTION_SEND)
                i.putExtra(Intent.EXTRA_TEXT, shareBody)
                i.setType("text/plain")
                activity.startActivity(i)
                return Unit
            }
            else -> {
                val BT = Intent(Intent.ACTION_SENDTO)
                val TO = arrayOf("feedback@mail.example")
                BT.data = Uri.parse("mailto:")
                BT.putExtra(Intent.EXTRA_EMAIL, TO)
                BT.putExtra(Intent.EXTRA_CC, "feedback@mail.example")
                BT.putExtra(Intent.EXTRA_SUBJECT, "Feedback About ")
                // The mail chooser opens only if some app resolves the mailto intent; otherwise
                // the click does nothing.
                if (BT.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(BT, "Send mail"))
                }
                return Unit
            }
        }
    }
}
