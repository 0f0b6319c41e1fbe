package com.norvazo.calclite

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.norvazo.calclite.Activity.AddClockActivity
import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.Activity.ui.clock.WorldClockFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem

@RunWith(RobolectricTestRunner::class)
class WorldClockTest {
    /**
     * Moves the main clock 100 ms, so delayed posts run as well as tasks already due.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun rowText(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /** Types into the search box and waits for the filter's worker thread to publish the rows. */
    private fun search(activity: AddClockActivity, list: RecyclerView, text: String) {
        activity.findViewById<EditText>(R.id.edit_text).setText(text)
        // At most 200 rounds of 100 ms looper time plus 10 ms of sleep. It stops once fewer than
        // 10 rows remain, which means the filter has run over the full list of 418.
        repeat(200) {
            settle()
            if (list.adapter!!.itemCount < 10) return
            Thread.sleep(10)
        }
    }

    @Test
    fun clockTickerEndsWithTheScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.get().findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_world_clock, 0)
        // 3 s lets the clock's ticker run and reschedule itself several times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Home runs through its whole teardown, so the ticker is stopped wherever it is stopped.
        home.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Nothing is left to run on the main thread once Home and its world clock are gone.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun clocksAddedBySearchAreListedAndSwipedAway() {
        val add = Robolectric.buildActivity(AddClockActivity::class.java).setup().get()
        val zones = add.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(418, zones.adapter!!.itemCount)

        // Part of a name in lower case is enough to match.
        search(add, zones, "kolk")
        settle()
        assertEquals(1, zones.adapter!!.itemCount)
        assertEquals("Kolkata", rowText(zones, 0, R.id.cityText))
        assertEquals("India", rowText(zones, 0, R.id.countryText))
        // Minutes are shown only when the offset has them: +5:30 here, but -3 below.
        assertEquals("GMT+5:30", rowText(zones, 0, R.id.offsetText))
        zones.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        search(add, zones, "buenos")
        settle()
        // The city keeps the underscore from its zone id.
        assertEquals("Buenos_Aires", rowText(zones, 0, R.id.cityText))
        assertEquals("GMT-3", rowText(zones, 0, R.id.offsetText))
        zones.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val save = add.findViewById<ImageView>(R.id.imgClose)
        assertEquals(View.VISIBLE, save.visibility)
        save.performClick()
        assertTrue(add.isFinishing)

        val fragment = openTool<WorldClockFragment>(Menu.WORLD_CLOCK)
        val clocks = fragment.requireView().findViewById<RecyclerView>(R.id.clock_list)
        settle()
        // Buenos_Aires is listed first, although Kolkata was added first.
        assertEquals(2, clocks.adapter!!.itemCount)
        val cities = listOf("Buenos_Aires" to "Argentina", "Kolkata" to "India")
        val zoneIds = listOf("America/Argentina/Buenos_Aires", "Asia/Kolkata")
        for (i in 0..1) {
            assertEquals(cities[i].first, rowText(clocks, i, R.id.tv_city))
            assertEquals(cities[i].second, rowText(clocks, i, R.id.tv_country))
            val format = SimpleDateFormat("hh:mm a").apply { timeZone = TimeZone.getTimeZone(zoneIds[i]) }
            val shown = clocks.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextClock>(R.id.textClock).text
            // TextClock reads Robolectric's clock.
            assertEquals(format.format(Date(ShadowSystem.currentTimeMillis())), shown.toString())
        }

        // A real left swipe on the first row.
        val row = clocks.findViewHolderForAdapterPosition(0)!!.itemView
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // The touch starts 10 px inside the right edge, halfway down the row.
        clocks.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, clocks.width - 10f, y, 0))
        for (step in 1..10) {
            // Each of the 10 moves shifts left by a tenth of the width, so step 10 reaches 10 px
            // past the left edge.
            val x = clocks.width - 10f - step * clocks.width / 10f
            clocks.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        // The touch is released past the left edge 110 ms after it began.
        clocks.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, -clocks.width.toFloat(), y, 0))
        // Several settles let the swipe animation and the removal finish.
        repeat(10) { settle() }

        assertEquals(1, clocks.adapter!!.itemCount)
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("update", Context.MODE_PRIVATE)
            .getString("clock_shared", "")!!
        // The removal is saved, and Kolkata remains.
        assertTrue(saved, saved.contains("Kolkata") && !saved.contains("Buenos_Aires"))
    }
}
