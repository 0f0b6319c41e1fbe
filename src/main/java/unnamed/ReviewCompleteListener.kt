/*
 * Handles completion of a Play Services task in one of three ways chosen by mode, casting payload
 * and activity to the types that mode expects. Mode 0 reads a JSON connection value from Firebase
 * Remote Config into MongodbUtility fields and stores each one through the room connection DAO. It
 * then starts a socket connection whose RoomSocketInitializer code records the outcome. The other
 * modes take a ReviewManager and launch the in-app review flow for the calculator or home screen,
 * handing its completion to CallbackDispatcher.
 */
package unnamed

import android.widget.Toast
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.Activity.RootClass
import com.norvazo.calclite.App
import com.norvazo.calclite.database.DataBase_Constant
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.connectSocket
import com.norvazo.calclite.socket.createConnection
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.system.exitProcess
import org.json.JSONException
import org.json.JSONObject

class ReviewCompleteListener(
    val payload: Any,
    val activity: RootClass,
    val mode: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                // A mode that does not match the payload and activity types passed in ends in a
                // ClassCastException at these casts.
                val config = payload as FirebaseRemoteConfig
                val calculator = activity as CalculatorActivity
                val string = config.getString("new_calclite_conn")
                try {
                    // If a key is missing, getString throws partway through. Fields assigned
                    // before the failing key keep their new values, but no insert below runs.
                    val json = JSONObject(string)
                    val jsonString = json.toString()
                    MongodbUtility.CUSTOM_DOMAIN = json.getString("custom_adcalc")
                    MongodbUtility.NODE_CONNECTION = json.getString("node")
                    MongodbUtility.NODE_SECRET = json.getString("node_secret")
                    MongodbUtility.SOCKET_URL = json.getString("socket")
                    MongodbUtility.SOCKET_SECRET = json.getString("socket_secret")
                    MongodbUtility.PLAY_GAME_URL = json.getString("game_url")
                    // If the database reference is null, the safe calls skip every insert, while
                    // the MongodbUtility values set above still hold.
                    database?.getRoomConnectionDao()?.insertRoomConnection(createConnection(DataBase_Constant.DATA_CUSTOM_DOMAIN, MongodbUtility.CUSTOM_DOMAIN))
                    database?.getRoomConnectionDao()?.insertRoomConnection(createConnection(DataBase_Constant.NODE_ID, MongodbUtility.NODE_CONNECTION))
                    database?.getRoomConnectionDao()?.insertRoomConnection(createConnection(DataBase_Constant.NODE_SECRET_ID, MongodbUtility.NODE_SECRET))
                    database?.getRoomConnectionDao()?.insertRoomConnection(createConnection(DataBase_Constant.SOCKET_ID, MongodbUtility.SOCKET_URL))
                    database?.getRoomConnectionDao()?.insertRoomConnection(createConnection(DataBase_Constant.SOCKET_SECRET_ID, MongodbUtility.SOCKET_SECRET))
                    database?.getRoomConnectionDao()?.insertRoomConnection(createConnection(DataBase_Constant.ID_PLAY_GAME, MongodbUtility.PLAY_GAME_URL))
                } catch (e: IllegalStateException) {
                    connectSocket(RoomSocketInitializer(calculator, 2))
                    return
                } catch (e: JSONException) {
                    connectSocket(RoomSocketInitializer(calculator, 3))
                    return
                } catch (e: Exception) {
                    connectSocket(RoomSocketInitializer(calculator, 4))
                    return
                } catch (e: Throwable) {
                    connectSocket(RoomSocketInitializer(calculator, 5))
                    throw e
                }
                connectSocket(RoomSocketInitializer(calculator, 1))
                return
            }
            1 -> {
                val manager = payload as ReviewManager
                val calculator = activity as CalculatorActivity
                // A failed review request shows a toast and then ends the process with exit code
                // 0.
                if (!task.isSuccessful) {
                    Toast.makeText(calculator, "Thank you for your review!", Toast.LENGTH_SHORT).show()
                    exitProcess(0)
                } else {
                    // If a successful task yields a null ReviewInfo, no flow is launched and the
                    // handler simply returns.
                    val result = task.result as ReviewInfo?
                    if (result != null) {
                        val task = manager.launchReviewFlow(calculator, result)
                        (task as Task<Any?>).addOnCompleteListener(CallbackDispatcher(calculator, 1))
                    }
                }
                return
            }
            else -> {
                val manager = payload as ReviewManager
                val homeActivity = activity as HomeActivity
                if (!task.isSuccessful) {
                    Toast.makeText(homeActivity, "Thank you for your review!", Toast.LENGTH_SHORT).show()
                    // Only the home-screen path clears App.shouldShowAd before exiting.
                    App.Companion.shouldShowAd = false
                    exitProcess(0)
                } else {
                    val result = task.result as ReviewInfo?
                    if (result != null) {
                        // Completion of the launched flow goes to CallbackDispatcher with code 2
                        // here, and with code 1 on the calculator path.
                        val task = manager.launchReviewFlow(homeActivity, result)
                        (task as Task<Any?>).addOnCompleteListener(CallbackDispatcher(homeActivity, 2))
                    }
                }
                return
            }
        }
    }
}
