package com.norvazo.calclite

import com.norvazo.calclite.Utility.countries
import com.norvazo.calclite.Utility.currencies
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.database.room.dataList
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.dataSynced
import com.norvazo.calclite.socket.socket
import com.norvazo.calclite.socket.socketEventCallback
import com.norvazo.calclite.socket.socketListener
import com.norvazo.calclite.widgets.CurrancyWidget
import com.calldorado.CalldoradoApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.socket.thread.EventThread
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps static state from one test to the next in its sandbox; a device starts each
 * run in a new process. Before each test this clears the app's process-wide state.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Closed before it is dropped, so the previous test's database is released and not merely
        // forgotten.
        database?.close()
        database = null
        dataList = null
        // The socket is closed before the drain below, so events queued by closing it are drained
        // as well.
        socket?.close()
        socket = null
        // Events already queued for the old socket are handled before the new test starts.
        val drained = CountDownLatch(1)
        // EventThread runs its tasks one at a time in order, so once this task has run, every
        // event queued before it has been handled.
        EventThread.exec { drained.countDown() }
        // Bounded at 5 s: if the event thread is stuck, the test goes on instead of hanging, and
        // the result of await is ignored.
        drained.await(5, TimeUnit.SECONDS)
        socketListener = null
        dataSynced = false
        MongodbUtility.socketUrl = null
        MongodbUtility.socketOption = null
        MongodbUtility.termsOfUseHtml = ""
        MongodbUtility.privacyPolicyHtml = ""
        countries = ArrayList()
        currencies = ArrayList()
        CurrancyWidget.isRefreshing = false
        App.isLaunchFromTool = false
        App.currentActivity = null
        CalculatorActivity.backPressedOnce = false
        CalldoradoApplication.instance = null
        // No server unless the test starts the replacements (LocalServers.start names the file).
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        socketEventCallback = null
        // Cleared in place rather than replaced, so any code holding this list sees it empty.
        CalculatorActivity.history.clear()
        CalculatorActivity.isPremium = false
    }
}
