package com.norvazo.calclite

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.Activity.IntroActivity
import com.norvazo.calclite.Activity.SplashActivity
import com.norvazo.calclite.Activity.TermOfUseActivity
import com.norvazo.calclite.Activity.ui.calculator.AgeCalculatorFragment
import com.norvazo.calclite.Activity.ui.calculator.CalculatorFragment
import com.norvazo.calclite.Activity.ui.cash.CashCounterFragment
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.Activity.ui.clock.WorldClockFragment
import com.norvazo.calclite.Activity.ui.compass.CompassFragment
import com.norvazo.calclite.Activity.ui.loan.EmiCalculatorFragment
import com.norvazo.calclite.Utility.remoteData
import com.norvazo.calclite.database.room.AdsFormatTable
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.mongodb.MongodbUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalServers

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs only the tasks already due; the clock does not move.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Splash picks the next screen, and launch starts whichever activity class Splash named.
     */
    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    @Test
    fun firstLaunchGoesThroughIntroLaterLaunchesGoHome() {
        // With no earlier run in this test, the first launch goes to Intro.
        val intro = launch() as IntroActivity
        intro.findViewById<Button>(R.id.intro_continue).performClick()
        val request = shadowOf(intro).lastRequestedPermission
        // Granted before the result is delivered, so the app's own permission check agrees with
        // the result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The result is handed over directly, because nothing here answers the permission request.
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // On Android 12 and later the overlay permission is asked for next.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Pops started activities until it finds the overlay settings screen. The sequence ends at
        // null, so first throws if that screen was never started.
        val settings = generateSequence { shadowOf(intro).nextStartedActivityForResult }
            .first { it.intent.action == android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
        // Set before the result arrives, so the app's overlay check passes.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(intro).receiveResult(settings.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)

        // A second launch in the same test, with Intro's saved state kept, goes straight to Home.
        assertTrue(launch() is HomeActivity)
    }

    @Test
    fun eachDrawerEntryShowsItsToolAndTitle() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tools = listOf(
            Triple(R.id.nav_cash_counter, "Cash Counter", CashCounterFragment::class.java),
            Triple(R.id.nav_emi, "EMI Calculator", EmiCalculatorFragment::class.java),
            Triple(R.id.nav_currency_converter, "Currency Converter", CurrencyConverterFragment::class.java),
            Triple(R.id.nav_age_calculator, "Age Calculator", AgeCalculatorFragment::class.java),
            Triple(R.id.nav_world_clock, "World Clock", WorldClockFragment::class.java),
            Triple(R.id.nav_compass, "Compass", CompassFragment::class.java),
            Triple(R.id.nav_calculator, "Calculator", CalculatorFragment::class.java),
        )
        // Each entry must leave exactly one visible fragment, so the previous tool has to be
        // hidden or removed.
        for ((item, title, type) in tools) {
            home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
            idle()
            val shown = home.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(type), shown.map(Fragment::javaClass))
            assertEquals(title, home.findViewById<TextView>(R.id.title_text).text.toString())
        }
    }

    @Test
    fun emiExtraOpensTheEmiScreen() {
        val intent = Intent(app, HomeActivity::class.java).putExtra("emi", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
        // Tools are tagged with the name of their Menu value.
        assertTrue(home.supportFragmentManager.findFragmentByTag(Menu.EMI_LOAN.name)!!.isVisible)
        assertEquals("EMI Calculator", home.findViewById<TextView>(R.id.title_text).text.toString())
    }

    @Test
    fun backAsksForAReviewOnceThenOffersTheExitSheetOrAsksForASecondBack() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back only records that the first launch is over; Home stays open.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(app.getSharedPreferences("AppPreferences", 0).getBoolean("isFirstLaunch", true))
        assertFalse(home.isFinishing)

        // With no exit ad enabled, the second back asks for another press.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())

        // With the server's exit ad enabled the sheet is offered instead.
        RoomDatabaseGst.getDatabase(app)!!.getAdsFormatDao().insertFormat(AdsFormatTable().apply {
            placementKey = "Exit_Native"
            isEnable = 1
        })
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.exit)!!.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun termsScreenShowsTheServersText() {
        // Servers are started here because FreshProcess cleared them before this test.
        LocalServers.start()
        RoomDatabaseGst.getDatabase(app)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().remoteData()
        val end = System.currentTimeMillis() + 15_000
        while (MongodbUtility.termsOfUseHtml.isEmpty() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        val terms = Robolectric.buildActivity(TermOfUseActivity::class.java).setup().get()
        idle()
        val webView = terms.findViewById<android.webkit.WebView>(R.id.web_view)
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Terms of use"))
        // The progress bar is gone once the text has loaded.
        assertEquals(View.GONE, terms.findViewById<View>(R.id.progress_bar).visibility)
    }
}
