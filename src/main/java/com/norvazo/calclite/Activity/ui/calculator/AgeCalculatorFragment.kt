package com.norvazo.calclite.Activity.ui.calculator

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.norvazo.calclite.R
import java.util.Calendar
import unnamed.DatePickerListener

/**
 * Age from a birth date. The day, month and year fields are typed or filled by the date picker
 * through DatePickerListener; Calculate shows the age today in years, months and days.
 */
class AgeCalculatorFragment : Fragment() {

    var dayField: AppCompatEditText? = null
    var monthField: AppCompatEditText? = null
    var yearField: AppCompatEditText? = null
    var resultText: TextView? = null

    // The date picker opens on this date, and DatePickerListener keeps the last one picked in it.
    val calendar: Calendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_age_calculator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dayField = view.findViewById(R.id.day_field)
        monthField = view.findViewById(R.id.month_field)
        yearField = view.findViewById(R.id.year_field)
        resultText = view.findViewById(R.id.result_text)
        view.findViewById<View>(R.id.pick_date_button).setOnClickListener {
            // The picker opens on today at first, then on the last date picked.
            DatePickerDialog(requireContext(), DatePickerListener(dayField, monthField, yearField, calendar),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        view.findViewById<View>(R.id.calculate_button).setOnClickListener { calculateAge() }
    }

    fun calculateAge() {
        val day = dayField?.text.toString().toIntOrNull()
        val month = monthField?.text.toString().toIntOrNull()
        val year = yearField?.text.toString().toIntOrNull()
        // An empty or non-numeric field does nothing, and the previous result stays.
        if (day == null || month == null || year == null) return
        // Calendar is lenient by default, so fields out of range roll over: day 31, month 2, year
        // 2001 gives 3 March 2001.
        val birth = Calendar.getInstance()
        // clear drops the time of day, so the day loop below counts whole days.
        birth.clear()
        // The fields show months from 1, Calendar counts them from 0.
        birth.set(year, month - 1, day)
        val now = Calendar.getInstance()
        // Today at midnight, on the same footing as birth.
        val today = Calendar.getInstance()
        today.clear()
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        // A birth date of today gives 0 years, 0 months, 0 days.
        if (birth.after(today)) {
            resultText?.setText(R.string.age_after_today)
            return
        }
        // A month is complete once its day of the month is reached.
        var months = (today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 + today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        // Example: born 20 January, today 10 March gives 2 months, then 1.
        if (today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) months--
        // Calendar keeps the day inside the month, so 29 February a year on is 28 February.
        birth.add(Calendar.MONTH, months)
        var days = 0
        // Counts days from the last month anniversary: 20 February to 10 March is 18 in a non-leap
        // year.
        while (birth.before(today)) {
            birth.add(Calendar.DAY_OF_MONTH, 1)
            days++
        }
        // Years are whole twelves of months; the rest are months.
        resultText?.text = getString(R.string.age_result, months / 12, months % 12, days)
    }
}
