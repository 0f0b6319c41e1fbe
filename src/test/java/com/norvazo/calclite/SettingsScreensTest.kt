package com.norvazo.calclite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.norvazo.calclite.Utility.remoteData
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.socket.isDataSynced
import com.norvazo.calclite.socket.isSocketConnected
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Activity.HistoryActivity
import com.norvazo.calclite.Activity.SelectTheme
import com.norvazo.calclite.Activity.SettingsActivity
import com.norvazo.calclite.Activity.roundOffActivity
import com.norvazo.calclite.Activity.ui.calculator.CalculatorFragment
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
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalServers

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // Presses keys of a fresh calculator (the tool fragment) by label and returns its display.
    private fun calculate(keys: String, fragment: CalculatorFragment = openTool<CalculatorFragment>(Menu.CALCULATOR)): String {
        // Ids in this range that find no Button in the fragment are dropped, so only real keys
        // remain.
        val all = (2131362118..2131362147).mapNotNull { fragment.requireView().findViewById<Button>(it) }
        for (token in keys.split(" ")) {
            // A token that matches a key label is pressed as one key, such as "C" or "GT". Any
            // other token is pressed one character at a time, so "12" presses 1 and then 2.
            val labels = if (all.any { it.text == token }) listOf(token) else token.map { it.toString() }
            // single fails if no key, or more than one key, carries this label.
            for (label in labels) all.single { it.text == label }.performClick()
        }
        return fragment.requireView().findViewById<TextView>(R.id.note_text).text.toString()
    }

    // Starts the activity that the given one started last, as Android would.
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each call yields the next started
        // activity.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // Settings ignores a tap within 600 ms of the last one, measured from boot.
    private fun settings(): SettingsActivity {
        // Advancing 1 s first moves the first tap past the 600 ms window, so Settings does not
        // ignore it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    // The rows History shows once its list has settled: title and preview of each.
    private fun rows(history: HistoryActivity): List<Pair<String, String>> {
        // Lets pending list updates run, then lays the list out at 1000 x 2000 so its rows are
        // bound as children. Only rows that fit that height are returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = history.findViewById<RecyclerView>(R.id.recycler_view_history)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.title_text).text.toString() to
                it.findViewById<TextView>(R.id.preview_text).text.toString()
        }
    }

    @Test
    fun historyListsCalculationsRemovesOneAndClearsAll() {
        val calculator = openTool<CalculatorFragment>(Menu.CALCULATOR)
        calculate("12 + 3 =", calculator)
        calculate("C 10 - 4 =", calculator)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Newest first. The preview holds the first operand as a double, then the operator and the
        // second operand.
        assertEquals(listOf("=6" to "\n10.0\n-4", "=15" to "\n12.0\n+3"), rows(history))

        val list = history.findViewById<RecyclerView>(R.id.recycler_view_history)
        // Row 0 is the newest calculation, "=6". Its menu button reveals the remove button.
        list.getChildAt(0).findViewById<android.view.View>(R.id.menu_button).performClick()
        list.getChildAt(0).findViewById<android.view.View>(R.id.remove_button).performClick()
        assertEquals(listOf("=15" to "\n12.0\n+3"), rows(history))
        // The removal is saved: History opened again shows the one calculation left.
        assertEquals(listOf("=15" to "\n12.0\n+3"), rows(Robolectric.buildActivity(HistoryActivity::class.java).setup().get()))

        // The icon clears the whole history, but only after the dialog is confirmed.
        history.findViewById<android.view.View>(R.id.icon_view).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(emptyList<Pair<String, String>>(), rows(history))
        // Clearing saves an empty string; it does not remove the key, and the null default tells
        // the two apart.
        assertEquals("", app.getSharedPreferences("myVal", Context.MODE_PRIVATE).getString("MyObject", null))
        assertTrue(history.findViewById<android.view.View>(R.id.footer_layout).isShown)
    }

    @Test
    fun historyKeepsTheEntriesOfEarlierRuns() {
        val calculator = openTool<CalculatorFragment>(Menu.CALCULATOR)
        calculate("3 + 4 =", calculator)
        calculate("C 8 - 2 =", calculator)
        // A new start: the process-wide history is empty again, the saved list is not.
        CalculatorActivity.history.clear()
        calculate("5 x 5 =")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Newest first, including both entries from the earlier run.
        assertEquals(listOf("=25", "=6", "=7"), rows(history).map { it.first })
    }

    @Test
    fun historyShowsAGrandTotalAsItsText() {
        // GT is pressed as a single key after 3 + 4 = 7.
        calculate("3 + 4 = GT")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals("GT = 7.0", rows(history).first().first)
    }

    @Test
    fun applyingTheme3ColoursTheKeys() {
        val prefs = app.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-id")
        val settings = settings()
        settings.findViewById<android.view.View>(R.id.RChangeTheme).performClick()
        val themes = next(settings, SelectTheme::class.java)
        // Three steps forward from the first theme reach theme 3.
        repeat(3) { themes.findViewById<android.view.View>(R.id.layout_next).performClick() }
        // The first Apply offers the paywall; the next one goes straight to Home.
        themes.findViewById<Button>(R.id.btn_apply).performClick()
        assertTrue(prefs.getBoolean("isPaywallLaunched", false))
        themes.findViewById<Button>(R.id.btn_apply).performClick()
        assertEquals(3, prefs.getInt("Theme", 0))
        assertEquals("Applied", themes.findViewById<Button>(R.id.btn_apply).text.toString())
        assertEquals("com.norvazo.calclite.Activity.HomeActivity", shadowOf(themes).nextStartedActivity.component!!.className)

        val fragment = openTool<CalculatorFragment>(Menu.CALCULATOR)
        // The 7 key is found the same way calculate finds keys.
        val seven = (2131362118..2131362147).map { fragment.requireView().findViewById<Button>(it) }.single { it.text == "7" }
        assertEquals(R.drawable.calc_theme3_number, shadowOf(seven.background).createdFromResId)
    }

    @Test
    fun roundOff2Shows10Over3As3Point33() {
        fun choose(label: String) {
            val settings = settings()
            settings.findViewById<android.view.View>(R.id.RRound).performClick()
            val roundOff = next(settings, roundOffActivity::class.java)
            val group = roundOff.findViewById<android.widget.RadioGroup>(R.id.is_round_radioGroup)
            (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.single { it.text == label }.isChecked = true
            roundOff.findViewById<Button>(R.id.round_button).performClick()
            // After saving, round-off returns to Settings.
            assertEquals(SettingsActivity::class.java.name, shadowOf(roundOff).nextStartedActivity.component!!.className)
        }
        // Each choose opens a fresh Settings through settings(), so the 1 s advance keeps its tap
        // from being ignored. 10 ÷ 3 is 3.333…, which shows as 3.3333 with four places and 3.33
        // with two.
        choose("0.0000")
        assertEquals("3.3333", calculate("10 ÷ 3 ="))
        choose("0.00")
        assertEquals("3.33", calculate("10 ÷ 3 ="))
    }

    @Test
    fun withVibrationOffAKeyDoesNotVibrate() {
        val vibrator = app.getSystemService(Vibrator::class.java)
        calculate("5")
        assertTrue(shadowOf(vibrator).isVibrating)
        // Stopped here, so isVibrating below reflects only the second key press.
        vibrator.cancel()

        val switch = settings().findViewById<SwitchCompat>(R.id.switch_vibration)
        // Vibration is on until the switch turns it off.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(app.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getBoolean("is_vibrate", true))
        calculate("5")
        assertFalse(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun pingShowsTheMeasuredRoundTripOfVersion() {
        LocalServers.start()
        RoomDatabaseGst.getDatabase(app)
        // The replacement records each event in this list before it replies, so holding the
        // list's lock holds the versionData reply back until the app has waited 300 ms at least.
        synchronized(LocalServers.socketServer.received) {
            Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().remoteData()
            waitFor { isSocketConnected() }
            // The sleep runs while the lock is held, so the versionData reply is delayed by at
            // least 300 ms.
            Thread.sleep(300)
        }
        waitFor { isDataSynced() }
        settings().findViewById<android.view.View>(R.id.ms).performClick()
        val ping = Regex("Your ping is (\\d+)ms.").matchEntire(ShadowToast.getTextOfLatestToast())!!.groupValues[1]
        // The lower bound comes from the held-back reply; the upper bound matches waitFor's 15 s
        // limit.
        assertTrue(ping, ping.toLong() in 300..15_000)
    }

    @Test
    fun settingsShowsItsTitleInTheBar() {
        val title = settings().findViewById<TextView>(R.id.actionBarTitle)
        assertEquals("Settings", title.text.toString())
        // isShown also requires every parent to be visible.
        assertTrue(title.isShown)
    }

    @Test
    fun settingsRowsRateShareMailAndReset() {
        val settings = settings()
        // Each call takes the next started intent, one per row tapped.
        val started = { shadowOf(settings).nextStartedActivity }
        settings.findViewById<android.view.View>(R.id.rate).performClick()
        assertEquals("market://details?id=com.norvazo.calclite", started().dataString)
        settings.findViewById<android.view.View>(R.id.share_app).performClick()
        // Share and mail open a chooser, and the intent actually sent is its EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.norvazo.calclite", share.getStringExtra(Intent.EXTRA_TEXT))
        settings.findViewById<android.view.View>(R.id.mail).performClick()
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Calculator Lite feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        settings.findViewById<android.view.View>(R.id.rs).performClick()
        // Reset returns RESULT_OK and closes Settings.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertTrue(settings.isFinishing)
    }
}
