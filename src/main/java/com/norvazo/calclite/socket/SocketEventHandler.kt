package com.norvazo.calclite.socket

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import com.norvazo.calclite.App
import com.norvazo.calclite.Utility.getCountryCode
import com.norvazo.calclite.database.RoomConnection
import com.norvazo.calclite.database.room.Ads
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.mongodb.MongodbUtility
import io.socket.client.IO
import io.socket.client.Socket
import unnamed.SocketEventListener
import unnamed.WindowControllerHelper
import java.net.URISyntaxException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONObject

var socket: Socket? = null
var socketListener: SocketListener? = null

/** Set once the server's versionData has been stored in this process. */
var dataSynced = false

/**
 * Set by CalculatorActivity to show its subscription dialog when the server confirms a purchase.
 * No listener for the server's verify_user reply calls it.
 */
var socketEventCallback: (() -> Unit)? = null

/**
 * Called after the server's versionData has been stored.
 */
interface SocketListener {
    fun call()
}

fun isDataSynced(): Boolean = dataSynced

fun isSocketConnected(): Boolean = socket?.connected() == true

/**
 * Returns the next ad for formatType and deletes its rows, so each ad is handed out once. The "no
 * ads found" placeholder comes back when setting 22 is not "true", the user is subscribed, the
 * format has no enable value, or no ad row matches.
 */
fun pickAd(formatType: String): Ads {
    var source: Ads? = null
    val enable = database?.getAdsFormatDao()?.getEnableByFormat(formatType)
    if (database?.getRoomConnectionDao()?.getRoomConnection(22)?.toBoolean() != true || isSubscribed()
            || enable == null
    ) {
        // A skipped request increments the format's count, and a found ad resets it.
        database?.getAdsFormatDao()?.incrementUnitIdCount(formatType)
    } else {
        source = database?.getAdsUnitIdNetworksDao()?.findAdsByName(formatType)
        if (source != null) {
            database?.getAdsFormatDao()?.resetUnitIdCount(formatType)
            if (source.adUnitIdNetwork != "ALTERNATIVE") {
                val deleteAd = source.adFormatId
                database?.getAdsUnitIdNetworksDao()?.deleteAdsByNetwork(deleteAd)
                database?.getAdsUnitIdNetworksDao()?.deleteAdUnitId(deleteAd)
                return source
            } else {
                // ALTERNATIVE entries are looked up again by format. The networks for that format
                // are deleted once none remain.
                val deleteAd = database?.getAdsUnitIdNetworksDao()?.findAdsByFormat(formatType)
                if (deleteAd != null) {
                    val adFormatId = deleteAd.adFormatId
                    database?.getAdsUnitIdNetworksDao()?.deleteAdsByNetwork(adFormatId)
                    database?.getAdsUnitIdNetworksDao()?.deleteAdUnitId(adFormatId)
                    val unitIdNetworksByCount = database?.getAdsUnitIdNetworksDao()?.countByNetwork(formatType)
                    if (unitIdNetworksByCount == 0) database?.getAdsUnitIdNetworksDao()?.deleteNetworks(formatType)
                    return deleteAd
                }
            }
        }
    }
    return Ads("no ads found", "no ads found", "no ads found")
}

/**
 * The fallback after a failed load: the next ad of the format named (callers pass a format name),
 * without the frequency count, removed through deleteAdsByNetwork. The placeholder is returned
 * when nothing matches.
 */
fun takeAd(formatName: String): Ads {
    val source = database?.getAdsUnitIdNetworksDao()?.findAdsByName(formatName)
    if (source != null) {
        database?.getAdsUnitIdNetworksDao()?.deleteAdsByNetwork(source.adFormatId)
    } else {
        return Ads("no ads found", "no ads found", "no ads found")
    }
    return source
}

/**
 * Settings 15 and 16 hold the socket URL and options. When either is missing or the URL is
 * rejected, socket stays null and handleResult gets false. Every other path reports true.
 */
fun connectSocket(handleResult: (Boolean) -> Unit) {
    val current = socket
    if (current == null) {
        try {
            MongodbUtility.socketUrl = database?.getRoomConnectionDao()?.getRoomConnection(15)
            MongodbUtility.socketOption = database?.getRoomConnectionDao()?.getRoomConnection(16)
            if (MongodbUtility.socketUrl != null && MongodbUtility.socketOption != null) {
                val options = IO.Options()
                options.query = MongodbUtility.socketOption
                socket = IO.socket(MongodbUtility.socketUrl, options)
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        // Listeners are registered only on a newly created socket
        socket?.let {
            if (!it.connected()) {
                it.connect()
                it.on("versionData", SocketEventListener(0))
                it.on("sku_dtl_newData", SocketEventListener(1))
                it.on("customAdsData", SocketEventListener(2))
                it.on("installtrackData", SocketEventListener(3))
                it.on("appMasterData", SocketEventListener(4))
                it.on("privacypolicyData", SocketEventListener(5))
                it.on("turm_of_useData", SocketEventListener(6))
                it.on("customAdsTaglistData", SocketEventListener(7))
                handleResult(true)
            } else {
                handleResult(true)
            }
        } ?: handleResult(false)
    } else if (!current.connected()) {
        current.connect()
        handleResult(true)
    } else {
        handleResult(true)
    }
}

/**
 * The first character is taken as the currency symbol and the rest as the amount. For example,
 * "$1234567.5" with US formatting gives "$1,234,567.5". Text containing GST, TAX, MU or GT, or any
 * call with i == 0, is returned as is. An empty string falls through to the catch and is also
 * returned unchanged.
 */
fun formatPrice(i: Int, originalString: String): String {
    try {
        val curr = originalString.substring(1)
        if (originalString.contains("GST") || originalString.contains("TAX") || i == 0 || originalString.contains("MU") || originalString.contains("GT")) {
            return originalString
        }
        val currency = curr.trim()
        // An unparsable amount is formatted as 0 after the original symbol.
        var priceDouble = 0.0
        try {
            priceDouble = currency.toDouble()
        } catch (e: NumberFormatException) {
            e.message
            e.printStackTrace()
        }
        // The country code falls back to "IN" when App.instance is null.
        val decimalFormat = (if ((App.instance?.getCountryCode() ?: "IN") == "IN") NumberFormat.getInstance(Locale.US) as DecimalFormat
        else NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
                )
        decimalFormat.applyPattern(if ((App.instance?.getCountryCode() ?: "IN") == "IN") "#,##,##,##,##,###.##" else "###,###,###,###.##")
        return "${originalString[0]}${decimalFormat.format(priceDouble)}"
    } catch (e: NumberFormatException) {
        e.message
        e.printStackTrace()
    } catch (e: Exception) {
        e.message
        e.printStackTrace()
    }
    return originalString
}

/**
 * Stores data under id in the connection table. Settings 15, 16, 18 and 22 are read back from this
 * table.
 */
fun saveConnection(id: Int, data: String) {
    val connection = createConnection(id, data)
    database?.getRoomConnectionDao()?.insertRoomConnection(connection)
}

fun createConnection(id: Int, data: String): RoomConnection {
    val connection = RoomConnection()
    connection.id = id
    connection.data = data
    return connection
}

fun isSubscribed(): Boolean {
    // Elvis binds tighter than ==, so a missing state counts as not subscribed.
    return database?.getRoomConnectionDao()?.getRoomConnection(18) ?: "" == "SUBSCRIPTION_STATE_ACTIVE"
}

fun hideNavigationBars(window: Window) {
    if (Build.VERSION.SDK_INT >= 30) { // Use this code when targeting Android 11 and above.
        window.decorView.windowInsetsController?.run {
            hide(WindowInsets.Type.navigationBars())
            WindowControllerHelper.setTransientBarsBehavior(this)
        }
    } else {    // Use this code when targeting Android 10 and below.
        // Enables sticky immersive mode.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN);

    }
}

fun emitEvent(eventName: String, data: String) {
    // With no socket, connectSocket builds one from settings 15 and 16 and registers the event
    // listeners.
    socket ?: run {
        try {
            connectSocket { }
            socket?.io()?.reconnection(true)?.reconnectionAttempts(5)?.reconnectionDelay(5000L)
        } catch (e: Exception) {
            // connection setup errors are ignored
        }
    }
    try {
        socket?.let {
            // These two events are sent as JSON objects, so data must be valid JSON. A parse error
            // drops the event without notice.
            if (eventName == "verify_user" || eventName == "installtrack") {
                it.emit(eventName, JSONObject(data))
            } else {
                it.emit(eventName, data)
            }
        }
    } catch (e: OutOfMemoryError) {
    } catch (e: java.lang.Exception) {
    }
}
