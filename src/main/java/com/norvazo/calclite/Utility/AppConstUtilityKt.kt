package com.norvazo.calclite.Utility

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvazo.calclite.App
import com.norvazo.calclite.R
import com.norvazo.calclite.database.DataBase_Constant
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.model.Country
import com.norvazo.calclite.model.Currency_data
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.createConnection
import com.norvazo.calclite.socket.connectSocket
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CountryApiAuthInterceptor
import unnamed.RoomSocketInitializer

/**
 * Both lists are replaced whole by countryNameApi and filled in step, so index i of each comes
 * from the same currency and flag match. Until a response sets lastUpdateDate, it holds the
 * literal text "lastUpdateDate".
 */
var countries = ArrayList<Country>()
var currencies = ArrayList<Currency_data>()
var lastUpdateDate ="lastUpdateDate"

/**
 * Reports exactly one connectSocket status per call: 0 after every step succeeds, 1 to 4 by the
 * kind of exception. Errors that are not Exceptions are reported as 4 and then rethrown.
 */
fun AppCompatActivity.applyConnectionConfig(configJson: String) {
    try {
        val connectionConfig = JSONObject(configJson)
        // All eight fields are read before anything is saved, so a missing key (getString throws
        // JSONException) leaves the fields read so far changed in memory and nothing stored. With
        // no database the saves are skipped and the status is still 0.
        MongodbUtility.CUSTOM_DOMAIN = connectionConfig.getString("custom_adcalc")
        MongodbUtility.NODE_CONNECTION = connectionConfig.getString("node")
        MongodbUtility.NODE_SECRET = connectionConfig.getString("node_secret")
        MongodbUtility.SOCKET_URL = connectionConfig.getString("socket")
        MongodbUtility.SOCKET_SECRET = connectionConfig.getString("socket_secret")
        MongodbUtility.PLAY_GAME_URL = connectionConfig.getString("game_url")
        MongodbUtility.COUNTRY_API = connectionConfig.getString("country_api")
        MongodbUtility.COUNTRY_SECRET = connectionConfig.getString("country_secret")

        // Saving new connection to Room
        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.DATA_CUSTOM_DOMAIN, MongodbUtility.CUSTOM_DOMAIN))

        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.ID_COUNTRY_SECRET, MongodbUtility.COUNTRY_SECRET))

        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.ID_COUNTRY_API, MongodbUtility.COUNTRY_API))

        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.NODE_ID, MongodbUtility.NODE_CONNECTION))

        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.NODE_SECRET_ID, MongodbUtility.NODE_SECRET))

        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.SOCKET_ID, MongodbUtility.SOCKET_URL))

        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.SOCKET_SECRET_ID, MongodbUtility.SOCKET_SECRET))

        database?.getRoomConnectionDao()
            ?.insertRoomConnection(createConnection(DataBase_Constant.ID_PLAY_GAME, MongodbUtility.PLAY_GAME_URL))
        // Must follow the assignments because it reads COUNTRY_API and COUNTRY_SECRET. The request
        // itself is asynchronous, but an exception thrown while building it (for example Retrofit
        // rejecting a base URL that does not end in "/") lands in the catches below after the rows
        // are already saved.
        countryNameApi()

    } catch (e: IllegalStateException) {
        connectSocket(RoomSocketInitializer(this, 1))
        return
    } catch (e: JSONException) {
        connectSocket(RoomSocketInitializer(this, 2)) // Failed to parse JSON
        return
    } catch (e: Exception) {
        connectSocket(RoomSocketInitializer(this, 3)) // General exception during config apply
        return
    } catch (e: Throwable) {
        connectSocket(RoomSocketInitializer(this, 4))
        throw e
    }
    // Notifying success
    connectSocket(RoomSocketInitializer(this, 0))
}

/**
 * Covers 0..999. Example: 342 gives words[3] + " Hundred And " + tyWords[4] + "-" + words[2]. 0
 * gives "", and 300 or 20 get no "And" or hyphen part.
 */
fun numberToWords(words: Array<String>, tyWords: Array<String>, num: Int): String = when {
    num == 0 -> ""
    num < 20 -> words[num]
    num < 100 -> tyWords[num / 10] + if (num % 10 != 0) "-${words[num % 10]}" else ""
    else -> "${words[num / 100]} Hundred" + if (num % 100 != 0) " And ${numberToWords(words, tyWords, num % 100)}" else ""
}

/**
 * Fetches the rates and flags into currencies and countries (cached in rows 26 and 27). [onDone]
 * runs when the request ends, on the callback's thread, or at once when no request is made.
 */
fun countryNameApi(onDone: (() -> Unit)? = null) {
    val apiUrl = MongodbUtility.COUNTRY_API
    val apiKey = MongodbUtility.COUNTRY_SECRET

    // createRetrofit returns null when the URL has no "http". Then no request is made and the
    // elvis after enqueue runs onDone at once.
    val service: Service? = if (createRetrofit(apiUrl, apiKey) != null) {
        try {
            createRetrofit(apiUrl, apiKey)?.create(Service::class.java)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }

    // No request is made when the service could not be created
    service?.getCountryData()?.enqueue(object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A response in another shape leaves the lists as they were; onDone runs either way
            try {
                if (response.isSuccessful) {
                    // A null body becomes the text "null", which JSONObject rejects. The outer
                    // catch takes it and the lists stay unchanged.
                    val responseBody = response.body().toString()

                    // Parse the outer JSON object
                    val rootObject = JSONObject(responseBody)
                    val dataArray = rootObject.getJSONArray("data")

                    // Only the first object in the "data" array is used
                    val dataObject = dataArray.getJSONObject(0)

                    // Extract currency and flag JSON strings
                    val currencyJsonString = dataObject.getString("currency")
                    val flagsJsonString = dataObject.getString("flag")

                    // Parse the flag JSON array
                    val flags = JSONArray(flagsJsonString)

                    // Parse the currency JSON object
                    val currencyObject = JSONObject(currencyJsonString)
                    // Read before the lists are touched, so a response without "updatedAt" changes
                    // nothing.
                    val updatedAt = dataObject.getString("updatedAt")
                    lastUpdateDate = updatedAt
                    // An empty currency object leaves both lists and the cached rows as they were.
                    if (currencyObject.length() > 0) {
                        try {
                            // Returning here still runs the finally below, so onDone fires even
                            // when there is nothing to cache into.
                            if (database == null) return
                            val currencyArray = JSONArray()
                            val countryArray = JSONArray()

                            // Iterate over the keys (currency codes) in the currency object
                            val currencyKeys = currencyObject.keys()
                            // Each flag whose name starts with the code adds one currency and flag
                            // pair, so a code matched by two flags appears twice and a code with
                            // no flag is dropped. Example: "EUR" at rate "0.92" becomes
                            // {"country":"USDEUR","rate":"0.92"}. The rate is kept as a string.
                            while (currencyKeys.hasNext()) {
                                val currencyCode = currencyKeys.next()
                                val rate = currencyObject.optString(currencyCode)

                                // Create the JSON object for each currency item with "USD" prefix and rate
                                val currencyItem = JSONObject()
                                currencyItem.put("country", "USD$currencyCode")
                                currencyItem.put("rate", rate)

                                // Match corresponding flag and add only if the 3-letter currency code matches
                                for (i in 0 until flags.length()) {
                                    val flagObject = flags.getJSONObject(i)
                                    val flagName = flagObject.getString("name")
                                    // minOf keeps substring from throwing on names shorter than
                                    // three characters.
                                    val countryCode = flagName.substring(0, minOf(flagName.length, 3))
                                    if (currencyCode == countryCode) {
                                        currencyArray.put(currencyItem)
                                        countryArray.put(flagObject)
                                    }
                                }
                            }
                            // The cached rows hold exactly the JSON these lists were parsed from,
                            // so loadCountryCache rebuilds the same lists.
                            currencies = Gson().fromJson(
                                currencyArray.toString(),
                                object : TypeToken<ArrayList<Currency_data>>() {}.type
                            )
                            database?.getRoomConnectionDao()?.insertRoomConnection(
                                createConnection(
                                    DataBase_Constant.ID_DATA_CURRENCY,
                                    currencyArray.toString()
                                )
                            )
                            countries = Gson().fromJson(
                                countryArray.toString(),
                                object : TypeToken<ArrayList<Country>>() {}.type
                            )
                            database?.getRoomConnectionDao()?.insertRoomConnection(
                                createConnection(
                                    DataBase_Constant.ID_DATA_COUNTRY_FLAG,
                                    countryArray.toString()
                                )
                            )
                        } catch (e: JSONException) {

                        }
                    }
                }
            } catch (e: JSONException) {
            } finally {
                onDone?.invoke()
            }
        }

        // A network failure leaves the lists and the cache unchanged.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            onDone?.invoke()
        }
    }) ?: onDone?.invoke()
}

/**
 * Reads back what countryNameApi and applyConnectionConfig stored, for a process that has not
 * fetched it: the lists (rows 26 and 27, read together as they are index-aligned) and the country
 * API's address and secret (rows 25 and 24).
 */
fun Context.loadCountryCache() {
    // Nothing is loaded when the database cannot be opened.
    val dao = RoomDatabaseGst.getDatabase(this)?.getRoomConnectionDao() ?: return
    // Only fills empty lists, so lists already fetched in this process are kept. A missing row
    // parses as "[]", giving an empty list.
    if (countries.isEmpty()) {
        currencies = Gson().fromJson(dao.getRoomConnection(DataBase_Constant.ID_DATA_CURRENCY) ?: "[]", object : TypeToken<ArrayList<Currency_data>>() {}.type)
        countries = Gson().fromJson(dao.getRoomConnection(DataBase_Constant.ID_DATA_COUNTRY_FLAG) ?: "[]", object : TypeToken<ArrayList<Country>>() {}.type)
    }
    // Only fills the API settings when this process has not set them yet.
    if (MongodbUtility.COUNTRY_API.isEmpty()) {
        MongodbUtility.COUNTRY_API = dao.getRoomConnection(DataBase_Constant.ID_COUNTRY_API) ?: ""
        MongodbUtility.COUNTRY_SECRET = dao.getRoomConnection(DataBase_Constant.ID_COUNTRY_SECRET) ?: ""
    }
}

/**
 * The locale's currency symbol is replaced by a space, keeping its grouping and decimals.
 * Currency.getInstance throws IllegalArgumentException for a country code it does not know.
 */
fun formatCurrency(amount: Double): String {
    // Get the country code from App, or fallback to "IN"
    val countryCode = App.instance?.getCountryCode()?.takeIf { it.isNotBlank() } ?: "IN"

    // Create the locale based on the country code
    val locale = Locale("en", countryCode)

    // Format the currency based on the locale and amount
    val format = NumberFormat.getCurrencyInstance(locale)
    val currencySymbol = Currency.getInstance(locale).symbol
    return format.format(amount).replace(currencySymbol, " ")
}

/**
 * Commas are stripped first, so an already grouped value can be passed back in. Input that is not
 * a whole number within Long range, such as "12.5" or "", is returned unchanged. Unlike
 * formatCurrency, a blank country code is not treated as "IN" here.
 */
fun formatNumber(originalString: String): String {
    return try {
        // Remove commas if present and parse the number
        val originalStringWithDot = if (originalString.contains(",")) originalString.replace(",", "") else originalString
        val longval = originalStringWithDot.toLong()

        // Create a DecimalFormat instance based on the country code
        val decimalFormat = if (App.instance?.getCountryCode() ?: "IN" == "IN") {
            // For India: US symbols, the Indian grouping pattern is applied below
            NumberFormat.getInstance(Locale.US) as DecimalFormat
        } else {
            // For other countries: default locale symbols
            NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        }

        // Apply the formatting pattern
        decimalFormat.applyPattern(if (App.instance?.getCountryCode() ?: "IN" == "IN") "#,##,##,##,##,###" else "###,###,###,###")
        decimalFormat.format(longval)
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        originalString // Return the original string if number format fails
    }
}

/**
 * Converts the pixel dimension back to dp and truncates it. Example: 96 px at density 2.0 gives
 * 48.
 */
fun Activity.getWidthDimenDp(): Int {
    val wm = windowManager
    wm.defaultDisplay.let { display ->
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        val density = dm.density
        return (resources.getDimension(R.dimen.coin_size) / density).toInt()
    }
}

fun Activity.getHeightDimenDp(): Int {
    val wm = windowManager
    wm.defaultDisplay.let { display ->
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        val density = dm.density
        return (resources.getDimension(R.dimen.coin_size_height) / density).toInt()
    }
}

/**
 * The URL only has to contain "http" somewhere, matched case-sensitively. Only SecurityException
 * is caught, so Retrofit's IllegalArgumentException for a base URL it rejects reaches the caller.
 */
fun createRetrofit(url: String, token: String): Retrofit? {
    val regex = "http".toRegex()
    if (regex.containsMatchIn(url)) {
        try {
            val client = OkHttpClient.Builder()
                .addInterceptor(CountryApiAuthInterceptor(token, 0))
                .build()
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(url)
                .client(client)
                .build()
        } catch (e: SecurityException) {
            return null
        }
    }
    return null
}
/**
 * The view argument is only checked for null. Focus is cleared and the keyboard is hidden for
 * whatever view currently has focus.
 */
fun AppCompatActivity.hideKeyboard(view: View?) {
    if (view == null) return

    val focusedView =  currentFocus
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (!imm.isAcceptingText) {
        return
    }
    if (focusedView != null) {
        focusedView.clearFocus()
        val focusedViewImm = focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        focusedViewImm.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }


}

/**
 * The try only covers the setup calls. Results arrive later through listeners (0 for the first
 * fetch, 1 for a real-time update), outside it. Each call registers another update listener.
 */
fun AppCompatActivity.remoteData() {
    lifecycleScope.launch {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // Set the configuration settings
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // Refresh every hour
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)


            // Fetch and activate remote config values
            val fetchTask = remoteConfig.fetchAndActivate()
            fetchTask.addOnCompleteListener(RemoteConfigListener(remoteConfig, this@remoteData, 0))

            // Listen for updates in real-time
            remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Other keys changing does not activate or reapply anything.
                    if (configUpdate.updatedKeys.contains("new_calclite_conn")) {
                        remoteConfig.activate().addOnCompleteListener(
                            RemoteConfigListener(
                                remoteConfig,
                                this@remoteData,
                                1
                            )
                        )
                    }

                }

                override fun onError(error: FirebaseRemoteConfigException) {
                }
            })

        } catch (e: FirebaseRemoteConfigException) {
        } catch (e: Exception) {
        }
    }
}

fun Context.getCountryCode(): String {
    // Empty when the locale has no country, which is why formatCurrency maps a blank code to "IN".
    return resources.configuration.locales[0].country // Example: "IN" for India
}
