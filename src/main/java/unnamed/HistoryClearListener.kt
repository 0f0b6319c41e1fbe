/*
 * Clears the calculation history when the dialog's confirm button is pressed. It empties the
 * adapter's list, the calculator's shared history and the saved preference copy, then hides the
 * action bar icon and shows the footer.
 */
package unnamed

import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Activity.HistoryActivity
import com.norvazo.calclite.databinding.CustomActionbarHistoryBinding
import java.util.ArrayList

class HistoryClearListener(
    val preferences: SharedPreferences,
    val activity: HistoryActivity,
    val actionBarBinding: CustomActionbarHistoryBinding,
    val entries: ArrayList<*>?
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        entries?.clear()
        actionBarBinding.iconView.visibility = View.GONE
        activity.binding.footerLayout.visibility = View.VISIBLE
        CalculatorActivity.Companion.history.clear()
        val editor = preferences.edit()
        // An empty string is written rather than removing the key, so "MyObject" stays present but
        // empty. apply saves asynchronously.
        editor.putString("MyObject", "")
        editor.apply()
        // The adapter is notified only after every list is cleared, so the redraw shows an empty
        // history.
        activity.adapter?.notifyDataSetChanged()
        activity.binding.footerLayout.visibility = View.VISIBLE
    }
}
