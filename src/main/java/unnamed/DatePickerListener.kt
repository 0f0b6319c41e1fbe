/*
 * Copies a date chosen in a picker dialog into three text fields and into the shared Calendar
 * passed at construction.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import java.util.Calendar

class DatePickerListener(
    dayField: AppCompatEditText?,
    monthField: AppCompatEditText?,
    yearField: AppCompatEditText?,
    val calendar: Calendar
) : DatePickerDialog.OnDateSetListener {
    val dayField: EditText? = dayField
    val monthField: EditText? = monthField
    val yearField: EditText? = yearField

    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        dayField!!.setText(dayOfMonth.toString())
        // The picker's month is zero-based, so it is shown plus one: March arrives as 2 and
        // displays "3". The calendar below keeps the zero-based value.
        monthField!!.setText((month + 1).toString())
        yearField!!.setText(year.toString())
        calendar.set(year, month, dayOfMonth)
    }
}
