/*
 * Finishes the activity on click; variants 0 and 1 expect a LicensesActivity and any other variant
 * a StateLegislationActivity.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.ui.settings.StateLegislationActivity

class ButtonClickListener(private val activity: AppCompatActivity, private val variant: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // An activity of the other type throws ClassCastException when clicked.
        when (variant) {
            0 -> (activity as LicensesActivity).finish()
            1 -> (activity as LicensesActivity).finish()
            else -> (
                activity as StateLegislationActivity
            ).finish()
        }
    }
}
