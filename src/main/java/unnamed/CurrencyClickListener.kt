/*
 * Routes clicks on the currency converter screen to a fragment action chosen by the integer given
 * at construction, not by which view was clicked. Action 0 moves the amount field's cursor and
 * sets focusability. Actions 1 to 4 start a rate fetch after a network check. Any other value
 * flips the conversion direction. Before every fetchRates call the listener writes the fragment's
 * requestType, so the fetch runs with the type that branch chose.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.Utility.AppUtility

class CurrencyClickListener(
    val fragment: CurrencyConverterFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The view argument is never read, so each button needs its own instance carrying the right
     * action number.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val amountInput = fragment.binding?.amountInput
                // The cursor is moved to the end only when the text contains a space. For example,
                // "12 500" has length 6, so the selection goes to 6.
                if (amountInput!!.text.toString().contains(" ")) {
                    amountInput.setSelection(amountInput.text.toString().length)
                    val inputView: View? = fragment.binding?.amountInput
                    inputView?.isFocusable = true
                }
                return
            }
            1 -> {
                // Without connectivity no fetch starts and only a short toast is shown.
                if (AppUtility.isNetworkAvailable(fragment.requireActivity())) {
                    // Actions 1 and 2 both use request type 1, while actions 3 and 4 use type 2.
                    fragment.requestType = 1
                    fragment.fetchRates()
                } else {
                    Toast.makeText(fragment.requireActivity(), "Internet Not Available", Toast.LENGTH_SHORT).show()
                }
                return
            }
            2 -> {
                if (AppUtility.isNetworkAvailable(fragment.requireActivity())) {
                    fragment.requestType = 1
                    fragment.fetchRates()
                } else {
                    Toast.makeText(fragment.requireActivity(), "Internet Not Available", Toast.LENGTH_SHORT).show()
                }
                return
            }
            3 -> {
                if (AppUtility.isNetworkAvailable(fragment.requireActivity())) {
                    fragment.requestType = 2
                    fragment.fetchRates()
                } else {
                    Toast.makeText(fragment.requireActivity(), "Internet not avilable", Toast.LENGTH_SHORT).show()
                }
                return
            }
            4 -> {
                if (AppUtility.isNetworkAvailable(fragment.requireActivity())) {
                    fragment.requestType = 2
                    fragment.fetchRates()
                } else {
                    Toast.makeText(fragment.requireActivity(), "Internet not avilable", Toast.LENGTH_SHORT).show()
                }
                return
            }
            else -> {
                // The flip must be followed by updateUi, or the screen keeps showing the old
                // direction until something else redraws it.
                fragment.isReversed = !fragment.isReversed
                fragment.updateUi()
                return
            }
        }
    }
}
