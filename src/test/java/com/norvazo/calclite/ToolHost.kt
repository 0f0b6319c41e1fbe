package com.norvazo.calclite

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens a tool screen for a test. Until Home's drawer joins the tools (step 11), the fragment is
 * hosted in a plain activity under the tag that RootClass gives it (the menu's name).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> openTool(menu: Menu, create: () -> T): T {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction()
        .add(android.R.id.content, create(), menu.name)
        .commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.findFragmentByTag(menu.name) as T
}
