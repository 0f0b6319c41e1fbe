/*
 * Handles clicks on the rounding screen. Type 0 reads the checked radio button, stores its trimmed
 * text under "is_round" in the private "AppPref" preferences, then opens SettingsActivity and
 * finishes this screen; with nothing checked, it disables the round button and shows a toast
 * instead. Any other type returns to SettingsActivity without saving.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.norvazo.calclite.Activity.SettingsActivity
import com.norvazo.calclite.Activity.roundOffActivity
import com.norvazo.calclite.R

class RoundOffClickListener(private val activity: roundOffActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val radioGroup = activity.findViewById<RadioGroup>(R.id.is_round_radioGroup)
                val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                // checkedRadioButtonId is -1 when no button in the group is checked.
                if (selectedRadioButtonId != -1) {
                    activity.binding.roundButton.isEnabled = true
                    val selectedRadioButton = activity.findViewById<RadioButton>(selectedRadioButtonId)
                    val text = selectedRadioButton.text.toString()
                    // Save the text value in shared preferences
                    val sharedPreferences = activity.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // trim strips surrounding whitespace, so a label such as " 2 " is stored as
                    // "2".
                    editor.putString("is_round", text.trim())
                    editor.apply()
                    // Start the next activity
                    val intent = Intent(activity, SettingsActivity::class.java)
                    activity.startActivity(intent)
                    // finish removes this screen from the back stack, so Back from settings does
                    // not return here.
                    activity.finish()
                } else {
                    activity.binding.roundButton.isEnabled = false
                    Toast.makeText(activity, "Please select a number!", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                val intent = Intent(activity, SettingsActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
