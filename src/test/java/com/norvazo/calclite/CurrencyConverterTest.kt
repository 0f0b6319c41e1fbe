package com.norvazo.calclite

import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.Activity.AddCurrancyCountryActivity
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.Utility.countries
import com.norvazo.calclite.Utility.remoteData
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.widgets.CurrancyWidget
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalServers

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun serveRates() {
        // The local servers start before every test, serving a USD-based rate table with INR at
        // 83.
        LocalServers.start()
        serve(83)
    }

    private fun serve(inr: Int) {
        // Adding the map replaces any earlier "rates" entry, so a later serve changes only the
        // rates.
        LocalServers.countryApi.data = LocalServers.countryApi.data +
            ("rates" to mapOf("USD" to 1, "INR" to inr, "EUR" to 0.9, "GBP" to 0.8, "JPY" to 150))
    }

    private fun waitFor(until: () -> Boolean) {
        // Polling stops after 15 s of real time, and the final check fails the test if the
        // condition never held.
        val end = System.currentTimeMillis() + 15_000
        while (!until() && System.currentTimeMillis() < end) {
            // Advances the main looper's clock, then sleeps so background network threads can
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(until())
    }

    /** As Splash does: open the database, then fetch Remote Config, which fetches the rates. */
    private fun fetchRemoteConfig() {
        RoomDatabaseGst.getDatabase(app)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().remoteData()
        // Five rates served give five countries once the fetch completes.
        waitFor { countries.size == 5 }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun row(list: RecyclerView, name: String): View {
        // Idling first lets the adapter bind rows before the children are searched.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { (0 until list.childCount).any { text(list.getChildAt(it), R.id.row_name) == name } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, R.id.row_name) == name }
    }

    /** Taps a currency code, which fetches the rates and opens the list, and picks [name]. */
    private fun pick(fragment: CurrencyConverterFragment, codeId: Int, name: String) {
        val before = fragment.dialog
        fragment.requireView().findViewById<View>(codeId).performClick()
        // Waits for a new dialog, so one left from an earlier pick is not taken for this one.
        waitFor { fragment.dialog != before && fragment.dialog!!.isShowing }
        val list = fragment.dialog!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        row(list, name).performClick()
    }

    @Test
    fun pickedCurrenciesConvertAndSwap() {
        fetchRemoteConfig()
        val fragment = openTool<CurrencyConverterFragment>(Menu.CURRENCY_CONVERTER)
        val view = fragment.requireView()
        pick(fragment, R.id.from_code, "EUR - Euro")
        pick(fragment, R.id.to_code, "INR - Indian Rupee")
        view.findViewById<EditText>(R.id.amount_input).setText("100")
        // 100 EUR in INR is 100 × 83 / 0.9 = 9222.22. Swapped, 100 INR is 100 × 0.9 / 83 = 1.08
        // EUR.
        assertEquals("9222.22", text(view, R.id.converted_text))
        assertEquals("Indian Rupee", text(view, R.id.to_name))

        view.findViewById<View>(R.id.swap_button).performClick()
        assertEquals("INR", text(view, R.id.from_code))
        assertEquals("EUR", text(view, R.id.to_code))
        assertEquals("1.08", text(view, R.id.converted_text))
    }

    @Test
    fun addedCurrenciesAreListedAndSwipedAway() {
        fetchRemoteConfig()
        fun addCurrencies(vararg searches: String) {
            val add = Robolectric.buildActivity(AddCurrancyCountryActivity::class.java).setup().get()
            val list = add.findViewById<RecyclerView>(R.id.recycler_view)
            for (search in searches) {
                add.findViewById<EditText>(R.id.edit_text).setText(search)
                row(list, countries.first { it.name!!.contains(search) }.name!!).performClick()
            }
            add.findViewById<View>(R.id.imgClose).performClick()
            assertTrue(add.isFinishing)
        }
        addCurrencies("Pound", "Yen")
        // Saved rows come back ticked: untick one, and the other is kept once.
        addCurrencies("Pound")
        val saved = app.getSharedPreferences("update", Context.MODE_PRIVATE)
        assertEquals("[\"JPY - Japanese Yen\"]", saved.getString("set_shared", ""))

        val fragment = openTool<CurrencyConverterFragment>(Menu.CURRENCY_CONVERTER)
        fragment.requireView().findViewById<EditText>(R.id.amount_input).setText("2")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.selected_list)
        // 2 × 150, the JPY rate against USD 1, gives 300.00.
        assertEquals("300.00", text(row(list, "JPY - Japanese Yen"), R.id.row_value))

        // A real left swipe on the row.
        val rowView = list.getChildAt(0)
        val y = rowView.top + rowView.height / 2f
        val start = SystemClock.uptimeMillis()
        // The swipe starts 10 px inside the right edge and moves left a tenth of the width every
        // 10 ms. It lifts past the left edge, so the swipe covers the full width.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, list.width - 10f, y, 0))
        for (step in 1..10) {
            val x = list.width - 10f - step * list.width / 10f
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, -list.width.toFloat(), y, 0))
        // Removal finishes after the swipe animation, so this waits before reading the saved list.
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals("[]", saved.getString("set_shared", ""))
    }

    @Test
    fun withoutConnectionTheNoInternetMessageShows() {
        // With no active network the device counts as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val fragment = openTool<CurrencyConverterFragment>(Menu.CURRENCY_CONVERTER)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Connect to the internet to get today's rates.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Retry keeps the message up while there is still no network.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("No Internet Found", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // While offline, tapping a code only shows a toast and opens no picker.
        fragment.requireView().findViewById<View>(R.id.from_code).performClick()
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast())
        assertEquals(null, fragment.dialog)
    }

    @Test
    fun widgetShowsRatesAndRefreshes() {
        fetchRemoteConfig()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creating the widget runs its update, which fetches the rates and toasts when done.
        val id = widgets.createWidget(CurrancyWidget::class.java, R.layout.currancy_widget_layout)
        waitFor { ShadowToast.getTextOfLatestToast() == "Rate Refreshed" }
        assertEquals("1 USD = 83.00 INR", text(widgets.getViewFor(id), R.id.rate_text))

        // Cleared so the wait below cannot match the toast from the first fetch.
        ShadowToast.reset()
        serve(84)
        widgets.getViewFor(id).findViewById<View>(R.id.refresh_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Rate Refreshed" }
        assertEquals("1 USD = 84.00 INR", text(widgets.getViewFor(id), R.id.rate_text))
    }
}
