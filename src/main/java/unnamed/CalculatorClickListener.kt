/*
 * One listener serves many views of the calculator screen, and the constructor's type picks the
 * action. Types 0 to 6 dismiss the dialog. Types 7 and 9 dismiss the bottom sheet, disconnect the
 * shared socket and end the process. Type 8 drops the held native ad and loads a new one. Type 10
 * opens a custom tab only when a stored link exists, and any other type completes a pending app
 * update.
 */
package unnamed

import android.view.View
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Activity.openCustomTab
import com.norvazo.calclite.database.DataBase_Constant
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.socket.pickAd
import com.norvazo.calclite.socket.socket
import kotlin.system.exitProcess

/**
 * type is fixed when the listener is built, so one instance runs the same branch on every click.
 */
class CalculatorClickListener(private val activity: CalculatorActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.dialog?.dismiss()
            1 -> activity.dialog?.dismiss()
            2 -> activity.dialog?.dismiss()
            3 -> activity.dialog?.dismiss()
            4 -> activity.dialog?.dismiss()
            5 -> activity.dialog?.dismiss()
            6 -> activity.dialog?.dismiss()
            7 -> {

                activity.bottomSheetDialog?.dismiss()
                // disconnect is called twice, and only when socket is non-null and connected.
                if (socket != null && socket!!.connected()) {
                    socket?.disconnect()
                    socket?.disconnect()
                }
                // exitProcess ends the process with status 0, so nothing after this line in
                // onClick runs.
                exitProcess(0)
            }
            8 -> {
                activity.bottomSheetDialog?.dismiss()
                if (activity.nativeAd != null) {
                    activity.nativeAd = null
                }
                activity.nativeLoadingOnly(pickAd("Exit_Native"))
            }

            9 -> {
                activity.bottomSheetDialog?.dismiss()
                if (socket != null && socket!!.connected()) {
                    socket?.disconnect()
                    socket?.disconnect()
                }
                exitProcess(0)
            }
            10 -> {
                // A missing database, DAO or row gives the empty string, which the check below
                // treats as no link, so no tab opens.
                val databaseLink = database?.getRoomConnectionDao()?.getRoomConnection(DataBase_Constant.ID_PLAY_GAME) ?: ""
                if (databaseLink != "") {
                    openCustomTab(activity)
                }
            }

            else -> {
                // Restarts into the downloaded update. If appUpdateManager is null, nothing
                // happens.
                activity.appUpdateManager?.completeUpdate()
            }
        }
    }
}
