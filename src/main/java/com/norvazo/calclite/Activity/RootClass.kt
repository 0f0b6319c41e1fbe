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
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.Activity.ui.clock.WorldClockFragment
import com.norvazo.calclite.Activity.ui.compass.CompassFragment
import com.norvazo.calclite.Activity.ui.loan.EmiCalculatorFragment
import com.norvazo.calclite.Menu
import com.norvazo.calclite.R
import com.norvazo.calclite.databinding.ActivityHomeBinding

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
            getSupportFragmentManager().d()
        fragmentTransaction.r = true
        fragmentTransaction.i(R.id.nav_host_fragment_content_home, fragment!!, menu.name, 1)
        fragmentTransaction.c(menu.name)
        fragmentTransaction.e()
    }

    fun switchMenu(menu: Menu) {
        // Choosing the menu already shown does nothing, so its fragment is not rebuilt.
        if (currentMenu == menu) return

        // The lookup uses the tag that showFragment set from currentMenu.name.
        val prevFragment = supportFragmentManager.D(currentMenu.name)
        if (prevFragment != null) {
            val transaction = supportFragmentManager.d()
            transaction.r = true
            transaction.j(prevFragment)
                .e()
        }

        currentMenu = menu
        invalidateOptionsMenu()

        // If a fragment for the new menu already exists, it is reused rather than created again.
        val fragment = supportFragmentManager.D(currentMenu.name)
        if (fragment != null) {
            var stackCount = 0
            if (getSupportFragmentManager().d != null) {
                stackCount = getSupportFragmentManager().d!!.size
            }
            // With no entries counted, the existing fragment is set aside and a fresh one is
            // opened.
            if (stackCount <= 0) {
                openMenuFragment(currentMenu)
            } else {
                getSupportFragmentManager().S(-1, 0, currentMenu.name)
                val transaction = supportFragmentManager.d()
                transaction.r = true
                transaction
                    .q(fragment).e()
            }
        } else openMenuFragment(menu)
    }

    fun openMenuFragment(menu: Menu) {
        // NON and any menu not listed here open nothing.
        when (menu) {
            Menu.CALCULATOR -> showFragment(CalculatorFragment(), menu)
            Menu.CASH_COUNTER -> showFragment(CashCounterFragment(), menu)
            Menu.EMI_LOAN -> showFragment(EmiCalculatorFragment(), menu)
            Menu.CURRENCY_CONVERTER -> showFragment(CurrencyConverterFragment(), menu)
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

    companion object {
        @JvmStatic
        fun setToolbarTitle(binding: ActivityHomeBinding, name: String) {
            binding.appBarHome.toolbarTitle.setText(name)
        }
    }
}
