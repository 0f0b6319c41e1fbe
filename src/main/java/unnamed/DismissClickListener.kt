package unnamed

import android.content.DialogInterface
import com.norvazo.calclite.Activity.HistoryActivity
import com.norvazo.calclite.Activity.IntroActivity
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.Activity.ui.compass.CompassFragment

/**
 * Actions 0 to 2 cancel, so any cancel listener also runs. Action 3 and other values only dismiss.
 */
class DismissClickListener(
    val action: Int
) : DialogInterface.OnClickListener {

    /**
     * which is ignored, so the same handler works for any button.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val initialValue = HistoryActivity.initialValue
                dialog.cancel()
                return
            }
            1 -> {
                val defaultValue = IntroActivity.DEFAULT_VALUE
                dialog.cancel()
                return
            }
            2 -> {
                val defaultValue = IntroActivity.DEFAULT_VALUE
                dialog.cancel()
                return
            }
            3 -> {
                val defaultValue = CurrencyConverterFragment.defaultValue
                dialog.dismiss()
                return
            }
            else -> {
                val initialValue = CompassFragment.initialValue
                dialog.dismiss()
                return
            }
        }
    }
}
