/*
 * Connection callback that does nothing for type 0. For any other type with a live connection, it
 * requests the server data that is not yet synced and reports an install or update. It stamps
 * versionSentAt before the first emit so that SocketEventListener can compute ping.
 */
package unnamed

import com.norvazo.calclite.Activity.session
import com.norvazo.calclite.database.DataBase_Constant
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.socket.emitEvent
import com.norvazo.calclite.socket.isDataSynced
import kotlin.Unit
import org.json.JSONObject

internal class VersionCheckCallback(private val type: Int) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        when (type) {
            0 -> {
            }

            else -> {
                if (isConnected) {
                    // The four requests go out only while isDataSynced() reports false, so a
                    // reconnect after a successful sync skips them.
                    if (!isDataSynced()) {
                        session.versionSentAt = System.currentTimeMillis()
                        emitEvent("version", "51")
                        emitEvent("sku_dtl_new", "")
                        emitEvent("customAdsTaglist", "")
                        emitEvent("customAds", "")
                    }

                    var oldVersion = "null"

                    val roomConnection = database?.getRoomConnectionDao()?.getRoomConnection(DataBase_Constant.DATA_INSTALL_TRACK)
                    if (roomConnection != null) {
                        oldVersion = roomConnection
                    }

                    // With nothing stored, oldVersion stays "null" and the payload is
                    // {"app_old_version":"","app_version":"51"}; a stored "50" sends "50" as the
                    // old version instead.
                    if ("51" != oldVersion) {
                        val json = JSONObject()
                        json.put("app_old_version", if (oldVersion != "null") oldVersion else "")
                        json.put("app_version", "51")
                        val jsonStr = json.toString()
                        emitEvent("installtrack", jsonStr)
                    }
                }
            }
        }
    }


}
