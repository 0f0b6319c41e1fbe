/*
 * Closes a dialog when one of its buttons is pressed. Actions 0 to 2 cancel it, which also
 * notifies any cancel listener, while 3 and any other value only dismiss it.
 */
package unnamed

import android.content.DialogInterface

class DismissClickListener(
    val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                dialog.cancel()
                return
            }
            1 -> {
                dialog.cancel()
                return
            }
            2 -> {
                dialog.cancel()
                return
            }
            3 -> {
                dialog.dismiss()
                return
            }
            else -> {
                dialog.dismiss()
                return
            }
        }
    }
}
