package com.norvazo.calclite

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.norvazo.calclite.Activity.ui.calculator.AgeCalculatorFragment
import java.time.LocalDate
import java.time.Period
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AgeCalculatorTest {
    private fun ageText(fragment: AgeCalculatorFragment): String {
        fragment.requireView().findViewById<TextView>(R.id.calculate_button).performClick()
        return fragment.resultText!!.text.toString()
    }

    private fun expected(birth: LocalDate): String {
        // Uses Period with today's date, so the expected text follows the clock just as the
        // fragment's result does.
        val age = Period.between(birth, LocalDate.now())
        return "${age.years} years, ${age.months} months, ${age.days} days"
    }

    @Test
    fun pickedLeapDayGivesAgeToday() {
        val fragment = openTool<AgeCalculatorFragment>(Menu.AGE_CALCULATOR)
        fragment.requireView().findViewById<TextView>(R.id.pick_date_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Picker months are zero-based: 1 is February, so this picks 29 Feb 2000.
        dialog.updateDate(2000, 1, 29)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("29", fragment.dayField!!.text.toString())
        // The month field is one-based, unlike the picker.
        assertEquals("2", fragment.monthField!!.text.toString())
        assertEquals(expected(LocalDate.of(2000, 2, 29)), ageText(fragment))
    }

    @Test
    fun typedDatesGiveAgeOrSayAfterToday() {
        val fragment = openTool<AgeCalculatorFragment>(Menu.AGE_CALCULATOR)
        fun type(date: LocalDate) {
            fragment.dayField!!.setText(date.dayOfMonth.toString())
            fragment.monthField!!.setText(date.monthValue.toString())
            fragment.yearField!!.setText(date.year.toString())
        }
        type(LocalDate.of(1990, 8, 31))
        // A month-end birth day tests Period's rules: from 31 Aug to 30 Sep counts 0 months and 30
        // days.
        assertEquals(expected(LocalDate.of(1990, 8, 31)), ageText(fragment))
        // Tomorrow is after today on any run date.
        type(LocalDate.now().plusDays(1))
        assertEquals("The birth date is after today", ageText(fragment))
    }
}
