package com.norvazo.calclite

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.calldorado.CalldoradoApplication
import com.norvazo.calclite.Activity.AftercallCustomView
import com.norvazo.calclite.Activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AftercallTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun phoneState() {
        // The broadcast carries no extras. Idling lets the receivers it reached finish their
        // posted work.
        app.sendBroadcast(Intent("android.intent.action.PHONE_STATE"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCallHandsTheCardToTheSdkAndItsEmiShortcutOpensTheEmiScreen() {
        phoneState()
        val view = CalldoradoApplication.s(app).h as AftercallCustomView
        view.rootView
        val card = view.rootView as ViewGroup
        assertEquals(1, card.childCount)

        card.findViewById<View>(R.id.actionEmi).performClick()
        // Home is built from the intent the shortcut started, so it gets the extras the shortcut
        // sent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag(Menu.EMI_LOAN.name)!!.isVisible)
    }

    @Test
    fun withTheSdksNativeActionOffNoCardIsKept() {
        phoneState()
        // commit rather than apply, so the flag is written before the second broadcast reads it.
        app.getSharedPreferences("cdo_config_stats", 0).edit().putBoolean("nativeActionString", false).commit()
        phoneState()
        assertNull(CalldoradoApplication.s(app).h)
    }
}
