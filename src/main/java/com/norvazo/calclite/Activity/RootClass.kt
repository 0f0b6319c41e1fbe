package com.norvazo.calclite.Activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.norvazo.calclite.Activity.ui.calculator.AgeCalculatorFragment
import com.norvazo.calclite.Activity.ui.calculator.CalculatorFragment
import com.norvazo.calclite.Activity.ui.cash.CashCounterFragment
import com.norvazo.calclite.Activity.ui.clock.WorldClockFragment
import com.norvazo.calclite.Activity.ui.compass.CompassFragment
import com.norvazo.calclite.Activity.ui.loan.EmiCalculatorFragment
import com.norvazo.calclite.Menu
import com.norvazo.calclite.R

/**
 * Base for the app's activities. currentMenu starts at NON, so the first switchMenu call for any
 * real menu always goes ahead.
 */
abstract class RootClass : AppCompatActivity() {
    var currentMenu: Menu = Menu.NON

    /**
     * fragment must not be null, because the !! below throws. The menu name is used as the tag,
     * which is how switchMenu finds this fragment again.
     */
    fun showFragment(fragment: Fragment?, menu: Menu) {
        val fragmentTransaction =
            getSupportFragmentManager().beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.add(R.id.nav_host_fragment_content_home, fragment!!, menu.name)
        fragmentTransaction.addToBackStack(menu.name)
        fragmentTransaction.commit()
    }

    fun switchMenu(menu: Menu) {
        // Choosing the menu already shown does nothing, so its fragment is not rebuilt.
        if (currentMenu == menu) return

        // The lookup uses the tag that showFragment set from currentMenu.name.
        val prevFragment = supportFragmentManager.findFragmentByTag(currentMenu.name)
        if (prevFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            transaction.hide(prevFragment)
                .commit()
        }

        currentMenu = menu
        invalidateOptionsMenu()

        // If a fragment for the new menu already exists, it is reused rather than created again.
        val fragment = supportFragmentManager.findFragmentByTag(currentMenu.name)
        if (fragment != null) {
            var stackCount = 0
            stackCount = getSupportFragmentManager().backStackEntryCount
            // With no entries counted, the existing fragment is set aside and a fresh one is
            // opened.
            if (stackCount <= 0) {
                openMenuFragment(currentMenu)
            } else {
                getSupportFragmentManager().popBackStack(currentMenu.name, 0)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction
                    .show(fragment).commit()
            }
        } else openMenuFragment(menu)
    }

    fun openMenuFragment(menu: Menu) {
        // NON and any menu not listed here open nothing.
        when (menu) {
            Menu.CALCULATOR -> showFragment(CalculatorFragment(), menu)
            Menu.CASH_COUNTER -> showFragment(CashCounterFragment(), menu)
            Menu.EMI_LOAN -> showFragment(EmiCalculatorFragment(), menu)
            Menu.AGE_CALCULATOR -> showFragment(AgeCalculatorFragment(), menu)
            Menu.WORLD_CLOCK -> showFragment(WorldClockFragment(), menu)
            Menu.COMPASS -> showFragment(CompassFragment(), menu)
            else -> Unit
        }
    }

    /**
     * Returns false when there is no active network.
     */
    fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni: NetworkInfo? = cm.activeNetworkInfo
        return ni != null && ni.isConnected()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme indexes 0–5 follow the slider page order in SelectTheme. Any other value keeps the
        // manifest theme. This runs before subclasses call setContentView, so subclasses must call
        // super.onCreate first for the theme to apply.
        val sharedPref = getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        when (sharedPref.getInt("Theme", 0)) {
            0 -> setTheme(R.style.Theme_Compass)
            1 -> setTheme(R.style.Theme1)
            2 -> setTheme(R.style.Theme2)
            3 -> setTheme(R.style.Theme3)
            4 -> setTheme(R.style.Theme4)
            5 -> setTheme(R.style.Theme5)
        }
    }
}
