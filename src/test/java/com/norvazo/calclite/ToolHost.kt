package com.norvazo.calclite

import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.norvazo.calclite.Activity.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * getValue throws for a Menu value that is not listed here.
 */
private val drawerItems = mapOf(
    Menu.CALCULATOR to R.id.nav_calculator,
    Menu.CASH_COUNTER to R.id.nav_cash_counter,
    Menu.EMI_LOAN to R.id.nav_emi,
    Menu.CURRENCY_CONVERTER to R.id.nav_currency_converter,
    Menu.AGE_CALCULATOR to R.id.nav_age_calculator,
    Menu.WORLD_CLOCK to R.id.nav_world_clock,
    Menu.COMPASS to R.id.nav_compass,
)

/** Opens Home and picks the tool in its drawer, as a user does; returns the tool's fragment. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> openTool(menu: Menu): T {
    // A new Home on each call, so every caller gets a fresh tool fragment.
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(drawerItems.getValue(menu), 0)
    shadowOf(Looper.getMainLooper()).idle()
    // The tool is found by its Menu name tag. The cast is unchecked, so a wrong T fails only where
    // the caller uses the result.
    return home.supportFragmentManager.findFragmentByTag(menu.name) as T
}

/** Runs the main looper until the condition holds, for at most 15 s, while servers answer. */
fun waitFor(until: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    // After 15 s it simply returns; the caller's assertions report the failure.
    while (!until() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeping gives the server threads time to answer between idles.
        Thread.sleep(50)
    }
}
