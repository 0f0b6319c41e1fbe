package unnamed

import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.View

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.Calldorado
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.weather.H1u
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.settings.StateLegislationActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.B5B
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.util.IntentUtil
import com.calldorado.util.LegislationUtil
import com.norvazo.calclite.Activity.AddClockActivity
import com.norvazo.calclite.Activity.AddCurrancyCountryActivity
import com.norvazo.calclite.Activity.IntroActivity
import com.norvazo.calclite.Activity.SettingsActivity
import com.norvazo.calclite.Activity.hasPermissions
import com.norvazo.calclite.Activity.ui.compass.CompassFragment
import com.norvazo.calclite.Utility.countries
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson

import java.util.Locale

/**
 * Click listener shared by several screens; [type] selects the action run on [target]:
 * 0 native ad click, 1 and 2 weather page, 3 news card (at most once a second),
 * 4 state privacy rights selection, 5 cards page, 6 save selected clocks, 7 save selected currencies,
 * 8 intro permissions and conditions, 9 privacy options form, 10 compass, else date picker input mode toggle.
 */
class SwitchingClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> MaxNativeAdView.b(
                target as MaxNativeAd, view
            )
            1 -> {
                val h1u = target as H1u
                IntentUtil.g(h1u.b, h1u.d.g)
            }
            2 -> (target as WeatherFragment).d.g?.invoke()
            3 -> {
                val nc = target as NewsCardLayout
                // Clicks less than 1000 ms after the last accepted one (s) are dropped, so a
                // double tap opens the card once.
                val now = SystemClock.elapsedRealtime()
                if (now - nc.s >= 1000L) {
                    // The timestamp is stored before the work runs, so a later click inside the
                    // window is ignored even if that work throws.
                    nc.s = SystemClock.elapsedRealtime()
                    B5B.a(nc.context).b(nc.b.hashCode())
                    nc.t?.let {
                        StatsReceiver.p(
                            nc.context,
                            "live_news_topic_" + it.replace(" ", "_").lowercase(Locale.getDefault()),
                            null
                        )
                    }
                    nc.n.b(nc.b)
                }
            }
            4 -> {
                val sheet = target as com.calldorado.ui.settings.fragments.B5B
                // When h is already set the sheet is dismissed instead of logging the state
                // selection a second time; h is set afterwards either way.
                if (sheet.h) {
                    sheet.dismiss()
                } else {
                    StatsReceiver.p(
                        sheet.requireContext(),
                        "yourstateprivacyrights_settings_selected_" +
                            sheet.g.value.lowercase(Locale.ROOT).replace(" ", "_"),
                        null
                    )
                }
                sheet.h = true
                // The non-legislation state stays in the sheet and calls t; any other state opens
                // StateLegislationActivity with its value and then closes the sheet.
                if (sheet.g == LegislationUtil.UsaStates.NON_LEGISLATION_STATE) {
                    sheet.t()
                } else {
                    sheet.startActivity(
                        Intent(sheet.requireContext(), StateLegislationActivity::class.java)
                            .putExtra("selectedState", sheet.g.value)
                    )
                    sheet.dismiss()
                }
            }
            5 -> CardsViewPage.a(target as CardsViewPage, view)
            6 -> {
                val act = target as AddClockActivity
                // Rebuilt from scratch on every save; the contains check keeps each clock at most
                // once.
                act.clockList.clear()
                for (clock in act.availableClocks) {
                    if (act.checkedStates.containsKey(clock) && act.checkedStates[clock] == true &&
                        !act.clockList.contains(clock)) act.clockList.add(clock)
                }
                act.prefsEditor!!.putString("clock_shared", Gson().toJson(act.clockList)).apply()
                act.finish()
            }
            7 -> {
                val act = target as AddCurrancyCountryActivity
                // Loops over the indices of countries but reads countryList, so both lists are
                // expected to have the same length; entries already in selectedCountries can be
                // added again.
                for (i in countries.indices) {
                    if (act.checkedStates.containsKey(act.countryList[i].name) && act.checkedStates[act.countryList[i].name] == true) {
                        act.selectedCountries.add(act.countryList[i].name!!)
                    }
                }
                act.prefsEditor!!.putString("set_shared", Gson().toJson(act.selectedCountries)).apply()
                act.finish()
            }
            8 -> {
                val act = target as IntroActivity
                // With permissions granted, the overlay permission is checked next; otherwise the
                // conditions flow runs before the permission request.
                if (hasPermissions(act, act.permissions)) {
                    if (!Settings.canDrawOverlays(act)) act.showOverlayPermissionDialog()
                    else act.navigateToNextScreen()
                } else {
                    // A RuntimeException from the permission handler is logged and swallowed so
                    // that the EULA step still runs.
                    try {
                        CalldoradoPermissionHandler.a(act)
                    } catch (e: RuntimeException) {
                        com.calldorado.log.B5B.k(Calldorado.a, e.message)
                        e.printStackTrace()
                    }
                    val conditions = Calldorado.b(act)
                    // Without an EULA entry the permission launcher never starts; a false entry
                    // first accepts EULA and privacy policy and then launches.
                    if (conditions.containsKey(Calldorado.Condition.EULA)) {
                        if (conditions[Calldorado.Condition.EULA] == true) {
                            act.permissionLauncher.launch(act.permissions)
                        } else {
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
                // The form only opens when consent info exists and ads may already be requested.
                if (info != null && info.canRequestAds()) {
                    UserMessagingPlatform.showPrivacyOptionsForm(act, ConsentFormDismissedListener(act, 0))
                }
            }
            10 -> (target as CompassFragment).showAlertDialog()
            else -> {
                val picker = target as MaterialDatePicker<*>
                picker.C.isEnabled = picker.t().t0()
                picker.A.toggle()
                // Input mode alternates between 0 and 1, and any value other than 1 becomes 1.
                val np = when (picker.p) {
                    1 -> 0
                    else -> 1
                }
                picker.p = np
                picker.x(picker.A)
                picker.w()
            }
        }
    }
}
