package com.norvazo.calclite

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvazo.calclite.Activity.ui.calculator.CalculatorFragment
import com.norvazo.calclite.Classes.HistoryData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculatorFragmentTest {
    /**
     * Opened lazily on the first press, so all presses in one test share this screen's display,
     * memory and grand total.
     */
    private val fragment by lazy { openTool<CalculatorFragment>(Menu.CALCULATOR) }

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    // Presses the keys (found among the key ids the code names) whose labels are given, space
    // separated; a number that is no label is typed digit by digit. Returns the display.
    private fun press(keys: String): String {
        // Ids in this range that hold no Button in this view give null and are dropped.
        val all = (2131362118..2131362147).mapNotNull { fragment.requireView().findViewById<Button>(it) }
        for (token in keys.split(" ")) {
            // A whole token that is a key label, such as "00" or "MU", is pressed once. Any other
            // token is typed one character at a time: "12" becomes 1 then 2.
            val labels = if (all.any { it.text == token }) listOf(token) else token.map { it.toString() }
            // single fails when a label is on no key or on two keys.
            for (label in labels) all.single { it.text == label }.performClick()
        }
        return text(R.id.note_text)
    }

    @Test
    fun typesGroupedNumbersAndChainsLeftToRight() {
        assertEquals("1,234,567", press("1234567"))
        assertEquals("1,200", press("C 12 00"))
        assertEquals("1200.5", press(". 5"))
        // Operations chain left to right without precedence: 12 + 3 = 15, then 15 × 4 = 60.
        assertEquals("60.00", press("C 12 + 3 x 4 ="))
        // Pressing = again repeats the last operation: 60 × 4 = 240.
        assertEquals("240", press("="))
        assertEquals("1.50", press("C 10 - 4 ÷ 4 ="))
    }

    @Test
    fun percentAndMarkup() {
        // 200 + 10 % adds 10 % of 200, giving 220. Minus takes it off (180), × gives the share
        // (20), ÷ 25 % gives 50 / 0.25 = 200. MU gives 80 / (1 − 0.20) = 100.
        assertEquals("220.00", press("200 + 10 %"))
        assertEquals("180.00", press("C 200 - 10 %"))
        assertEquals("20.00", press("C 200 x 10 %"))
        assertEquals("200.00", press("C 50 ÷ 25 %"))
        assertEquals("100.00", press("C 80 MU 20 %"))
    }

    @Test
    fun divisionByZeroShowsInfinity() {
        assertEquals("∞", press("9 ÷ 0 ="))
    }

    @Test
    fun editingKeysAndSquareRoot() {
        assertEquals("12", press("123 Correct"))
        assertEquals("0", press("CE"))
        assertEquals("0", press("5 + 7 C"))
        assertEquals("0", text(R.id.status_text))
        assertEquals("4.0", press("16 √x"))
        assertEquals("1.41", press("C 2 √x"))
    }

    @Test
    fun memoryAndGrandTotal() {
        assertEquals("30", press("50 M+ 20 M- MR"))
        assertEquals("M-", text(R.id.display_text))
        assertEquals("0", press("MC MR"))
        // C also empties memory: 9 was added with M+, yet MR gives 0.
        assertEquals("0", press("9 M+ C MR"))
        // GT adds up the results of =: 15 + 20 = 35.
        assertEquals("35", press("C 12 + 3 = 4 x 5 = GT"))
    }

    @Test
    fun checkStepsThroughTheTapeAndAutoReplayPlaysIt() {
        press("12 + 3 = M+")
        assertEquals("12", press("Check"))
        assertEquals("+", text(R.id.footer_text))
        assertEquals("3", press("Check"))
        assertEquals("15", press("Check"))
        assertEquals(":", text(R.id.footer_text))
        // After the result line, Check wraps back to the first entry, and the step count reads 1.
        assertEquals("12", press("Check"))
        assertEquals("1", text(R.id.status_text))
        fragment.requireView().findViewById<Button>(R.id.key_e).performClick() // Auto Replay
        val looper = shadowOf(Looper.getMainLooper())
        // idle runs the first replay step at once. Each later step needs more clock time, and the
        // timer is cleared after the last step.
        looper.idle()
        assertEquals("12", text(R.id.note_text))
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("3", text(R.id.note_text))
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals("15", text(R.id.note_text))
        assertNull(fragment.autoReplayTimer)
    }

    @Test
    fun roundsToTheSettingAndSavesEachCalculation() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the fragment sees three decimals when the first press
        // opens it.
        app.getSharedPreferences("AppPref", Context.MODE_PRIVATE).edit().putString("is_round", "0.000").commit()
        // History as HistoryActivity reads it: the newest entry first.
        val newest = {
            val json = app.getSharedPreferences("myVal", Context.MODE_PRIVATE).getString("MyObject", "")
            Gson().fromJson<List<HistoryData>>(json, object : TypeToken<List<HistoryData>>() {}.type)[0].text
        }
        assertEquals("3.333", press("10 ÷ 3 ="))
        // The saved entry shows the operands as doubles and the result rounded to the setting.
        assertEquals("10.0\n÷ 3.0\n= 3.333", newest())
        press("GT")
        // GT saves an entry of its own.
        assertEquals("GT = 3.333\n", newest())
    }
}
