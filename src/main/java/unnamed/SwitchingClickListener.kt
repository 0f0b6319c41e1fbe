/*
 * Handles clicks for several screens by casting the stored target to the screen that the type code
 * selects and running that screen's action. The two save actions rebuild a selection list from a
 * checkbox map, store it as JSON in shared preferences and close the activity. The intro action
 * either moves on, once permissions are granted, or starts the permission and conditions flow. The
 * settings and compass actions open a privacy options form or a dialog.
 */
package unnamed

import android.provider.Settings
import android.view.View

import com.calldorado.Calldorado
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.norvazo.calclite.Activity.AddClockActivity
import com.norvazo.calclite.Activity.IntroActivity
import com.norvazo.calclite.Activity.hasPermissions
import com.norvazo.calclite.Activity.AddCurrancyCountryActivity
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
    /**
     * Any type code outside the listed ones does nothing, and a target of the wrong class fails
     * the cast with a ClassCastException.
     */
    override fun onClick(view: View) {
        when (type) {
            6 -> {
                val act = target as AddClockActivity
                // The list is rebuilt from scratch on each save, so unchecked clocks drop out of
                // it.
                act.clockList.clear()
                for (clock in act.items) {
                    // An item missing from checkedMap counts the same as one set to false. The
                    // contains check keeps duplicates out: items [A, B, A] with only A checked
                    // gives [A].
                    if (act.checkedMap.containsKey(clock) && act.checkedMap[clock] == true &&
                        !act.clockList.contains(clock)) act.clockList.add(clock)
                }
                // The prefsEditor!! call throws if the editor is null. apply() writes in the
                // background, so finish() does not wait for the write.
                act.prefsEditor!!.putString("clock_shared", Gson().toJson(act.clockList)).apply()
                act.finish()
            }
            7 -> {
                val act = target as AddCurrancyCountryActivity
                // Rebuilt from scratch on every save, as for the clocks; the contains check keeps
                // each currency at most once.
                act.selectedCountries.clear()
                for (i in act.countryList.indices) {
                    // The currency name serves as the key into checkedStates, so countries that
                    // share a name share one checked state.
                    if (act.checkedStates.containsKey(act.countryList[i].name) && act.checkedStates[act.countryList[i].name] == true &&
                        !act.selectedCountries.contains(act.countryList[i].name)) {
                        act.selectedCountries.add(act.countryList[i].name!!)
                    }
                }
                act.prefsEditor!!.putString("set_shared", Gson().toJson(act.selectedCountries)).apply()
                act.finish()
            }
            8 -> {
                val act = target as IntroActivity
                // The overlay check runs only after the normal permissions are held, and moving on
                // needs the overlay grant as well.
                if (hasPermissions(act, act.permissions)) {
                    if (!Settings.canDrawOverlays(act)) act.showOverlayPermissionDialog()
                    else act.navigateToNextScreen()
                } else {
                    // A RuntimeException here is logged and printed, and the condition check below
                    // still runs.
                    try {
                        CalldoradoPermissionHandler.a(act)
                    } catch (e: RuntimeException) {
                        com.calldorado.log.B5B.k(Calldorado.a, e.message)
                        e.printStackTrace()
                    }
                    val conditions = Calldorado.b(act)
                    // If the returned map has no EULA entry at all, no permission request is
                    // launched.
                    if (conditions.containsKey(Calldorado.Condition.EULA)) {
                        if (conditions[Calldorado.Condition.EULA] == true) {
                            act.permissionLauncher.launch(act.permissions)
                        } else {
                            // When EULA is not true, this call gets EULA and PRIVACY_POLICY both
                            // set to true, and then the same permission request follows.
                            Calldorado.a(
                                act,
                                mapOf(
                                    Calldorado.Condition.EULA to true,
                                    Calldorado.Condition.PRIVACY_POLICY to true
                                )
                            )
                            act.permissionLauncher.launch(act.permissions)
                        }
                    }
                }
            }
            9 -> {
                val act = target as SettingsActivity
                val info = act.consentInformation
                // The form is shown only when consent information exists and allows ad requests;
                // otherwise the click does nothing.
                if (info != null && info.canRequestAds()) {
                    UserMessagingPlatform.showPrivacyOptionsForm(act, ConsentDismissedListener(act, 0))
                }
            }
            10 -> (target as CompassFragment).showAlertDialog()
        }
    }
}
