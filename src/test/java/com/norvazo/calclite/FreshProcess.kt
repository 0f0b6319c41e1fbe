package com.norvazo.calclite

import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.database.room.dataList
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.dataSynced
import com.norvazo.calclite.socket.socket
import com.norvazo.calclite.socket.socketEventCallback
import com.norvazo.calclite.socket.socketListener
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps static state from one test to the next in its sandbox; a device starts each
 * run in a new process. Before each test this clears the app's process-wide state.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        database?.close()
        database = null
        dataList = null
        socket?.close()
        socket = null
        socketListener = null
        dataSynced = false
        MongodbUtility.socketUrl = null
        MongodbUtility.socketOption = null
        MongodbUtility.termsOfUseHtml = ""
        MongodbUtility.privacyPolicyHtml = ""
        socketEventCallback = null
        CalculatorActivity.history.clear()
        CalculatorActivity.isPremium = false
        CalculatorActivity.backPressedOnce = false
    }
}
