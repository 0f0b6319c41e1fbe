/*
 * Handles clicks on the theme screen, choosing by the action fixed at construction. Applying a
 * theme saves the pager's current page as the theme index in the activity's shared preferences. It
 * then either starts the paywall or returns to the home screen. The isPaywallLaunched flag in
 * those same preferences decides which of the two a later click takes.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast

import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.Activity.SelectTheme
import com.norvazo.calclite.Activity.SettingsActivity

// Click handler of the theme screen: 0 applies the chosen theme, 1 opens the settings,
// anything else goes back one page.
class ThemeSelectClickListener(
    val activity: SelectTheme,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val edit = activity.sharedPref.edit()
                // selectedPosition is set before it is written, so the saved value and the applied
                // theme use the same page index.
                activity.selectedPosition = activity.binding.viewPager.currentItem
                edit.putInt("Theme", activity.selectedPosition)
                edit.apply()
                activity.applyTheme(activity.selectedPosition)
                // The flag is set right after the launch call, even when paywallLauncher is null,
                // so this path runs only on the first apply.
                if (!activity.sharedPref.getBoolean("isPaywallLaunched", false)) {
                    val markPaywallLaunched = PaywallLaunchedMarker(activity, 0)
                    val window = activity.window
                    window.clearFlags(2048)
                    window.statusBarColor = 0
                    activity.paywallLauncher?.launchIfNeeded(
                        Settings.Secure.getString(
                            activity.contentResolver,
                            "android_id"
                        ).toString()
                    )
                    markPaywallLaunched.invoke(true)
                } else {
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    activity.finish()
                    Toast.makeText(
                        activity,
                        "Theme Changed Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            1 -> {
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
                activity.finish()
            }

            else -> {
                // Going back stops at page 0 and never wraps to the last page.
                if (activity.binding.viewPager.currentItem != 0) {
                    activity.binding.viewPager.currentItem = activity.binding.viewPager.currentItem - 1
                }
            }
        }
    }
}
