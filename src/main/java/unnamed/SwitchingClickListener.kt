package unnamed

import android.view.View

import com.norvazo.calclite.Activity.AddClockActivity
import com.norvazo.calclite.Activity.SettingsActivity
import com.norvazo.calclite.Activity.ui.compass.CompassFragment
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson

/**
 * Click listener shared by several screens; [type] selects the action run on [target]:
 * 6 save selected clocks, 7 save selected currencies, 8 intro permissions and conditions,
 * 9 privacy options form, 10 compass.
 */
class SwitchingClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            6 -> {
                val act = target as AddClockActivity
                // Rebuilt from scratch on every save; the contains check keeps each clock at most
                // once.
                act.clockList.clear()
                for (clock in act.items) {
                    if (act.checkedMap.containsKey(clock) && act.checkedMap[clock] == true &&
                        !act.clockList.contains(clock)) act.clockList.add(clock)
                }
                act.prefsEditor!!.putString("clock_shared", Gson().toJson(act.clockList)).apply()
                act.finish()
            }
            9 -> {
                val act = target as SettingsActivity
                val info = act.consentInformation
                // The form only opens when consent info exists and ads may already be requested.
                if (info != null && info.canRequestAds()) {
                    UserMessagingPlatform.showPrivacyOptionsForm(act, ConsentDismissedListener(act, 0))
                }
            }
            10 -> (target as CompassFragment).showAlertDialog()
        }
    }
}
