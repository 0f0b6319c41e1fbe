/*
 * Runs a tape-style calculator screen. onClick routes each key by its button label, applies the
 * pending operator to a running value, and appends rows to parallel tape lists that Check, Auto
 * Replay and GT read back. finishCalculation then turns the recorded operators and results into
 * history text, kept in a process-wide list and saved as JSON in preferences. Around the
 * calculator the activity sets up its dialogs, a home banner and an exit ad chosen by rows in a
 * Room database, a once-a-day in-app update check, daily premium reminders, the billing connection
 * and a remote config fetch. Sound, vibration, rounding and theme are reread in onResume, so
 * changed settings apply whenever the screen returns. The key handlers and the replay timer run on
 * the main thread and share many mutable fields, so the order in which one key press updates them
 * matters.
 */
package com.norvazo.calclite.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norvazo.calclite.App
import com.norvazo.calclite.Classes.common.AppOpenManager
import com.norvazo.calclite.Classes.HistoryData
import com.norvazo.calclite.CustomAd.model.Data
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.AppUtility
import com.norvazo.calclite.Utility.getCountryCode
import com.norvazo.calclite.Utility.getHeightDimenDp
import com.norvazo.calclite.Utility.getWidthDimenDp
import com.norvazo.calclite.database.RoomConnection
import com.norvazo.calclite.database.room.Ads
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.dataList
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.databinding.DialogSubscriptionDetectedBinding
import com.norvazo.calclite.databinding.LayoutCalculatorActivityBinding
import com.norvazo.calclite.databinding.LayoutLoadAdBinding
import com.norvazo.calclite.model.InAppData
import com.norvazo.calclite.model.Result
import com.norvazo.calclite.model.Sku
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.emitEvent
import com.norvazo.calclite.socket.hideNavigationBars
import com.norvazo.calclite.socket.isSubscribed
import com.norvazo.calclite.socket.pickAd
import com.norvazo.calclite.socket.socket
import com.norvazo.calclite.socket.socketEventCallback
import com.norvazo.calclite.socket.takeAd
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlin.math.roundToLong
import kotlin.math.sqrt
import kotlin.system.exitProcess
import org.json.JSONObject
import unnamed.CalculatorClickListener
import unnamed.CalculatorThemeRunnable
import unnamed.CashCounterRunnable
import unnamed.DeferredTask
import unnamed.DialogCancelListener
import unnamed.DialogKeyListener
import unnamed.SettingsResultCallback
import unnamed.MenuItemEnableRunnable
import unnamed.NavigateToHistoryAction
import unnamed.PurchaseHistoryListener
import unnamed.RemoteConfigFailureListener
import unnamed.ReviewCompleteListener
import unnamed.UpdateDownloadedListener
import unnamed.VibrationHelper

/**
 * Handles every calculator key in one click listener. The calculation is kept as a tape, with one
 * row per completed entry across operandValues, operandStack and adList. operandStack holds each
 * row's marker: the operator key, ":" for a total row, or "Ans" for a total written by the percent
 * key. C indexes operandStack and adList by operandValues positions, and Check indexes
 * operandStack and operandValues by positions taken modulo operandValues' size, so these lists
 * are expected to grow together; M+ and M- add to adList alone.
 *
 * Vibrator.vibrate(long) is deprecated, and this suppression keeps the short key buzz below free
 * of warnings.
 */
@Suppress("DEPRECATION")
class CalculatorActivity : RootClass(), View.OnClickListener, PurchasesUpdatedListener,
    PaywallResultHandler {
    /**
     * The typed entry of the step being completed; expressionTerms and adCache record it.
     */
    var firstOperand = 0.0
    /**
     * The right operand of the last completed step. A repeated = applies pendingOperator with it
     * again, so after 5 + 3 = a second = turns 8 into 11.
     */
    var operand = 0.0

    /**
     * Loop cursor for finishCalculation's markup walk. Because it is a field, a nested walk that
     * resets it also ends the loop around it.
     */
    var index: Int = 0
    var operatorIndex: Int = 0
    /**
     * Becomes 1 once a key that starts a calculation has appended previousValue to adCache. While
     * it is 1, that append is skipped.
     */
    var previousStored: Int = 0
    /**
     * Set when = or % closes a calculation outside markup mode, and by √x. finishCalculation then
     * builds the total history text in currentBuilder and sets this back to false at the end.
     */
    var resultShown: Boolean = false
    /**
     * Set by the MU key, whose label starts with 'M'. finishCalculation takes its markup walk
     * while this is true and clears it when that walk ends.
     */
    var memoryMode: Boolean = false
    /**
     * Read from "is_sound" in onResume, with true as the default. It gates the key click in
     * onClick and again in finishCalculation.
     */
    var soundEnabled: Boolean = false
    /**
     * Read from "is_vibrate" in onResume, with true as the default. It gates the 50 ms buzz in
     * onClick and in finishCalculation.
     */
    var vibrateEnabled: Boolean = false
    var audioManager: AudioManager? = null
    /**
     * The entry typed before the operator that starts a calculation. History lines print it as the
     * left operand, e.g. 5.0 for 5 + 3 =, and a repeat after a % total combines it with the
     * running value.
     */
    var previousValue: Double = 0.0
    /**
     * The running value. It is set from the first entry of a calculation, changed and rounded by
     * each completed step, and read back by totals, repeated =, Correct and the replay restore.
     */
    var currentValue: Double = 0.0
    /**
     * Operators recorded for history text. A completed step adds the operator it applied, a total
     * adds the closing '=' or '%', and √x adds '√'. finishCalculation clears the list only after
     * it has saved a history entry, so a chain's operators build up until its total.
     */
    var operatorList2: ArrayList<Char> = ArrayList()
    /**
     * Each entry that completed a step; it is cleared along with the other history lists.
     */
    var expressionTerms: ArrayList<Double> = ArrayList()
    /**
     * Null until initViews creates it; the key handlers read it with !!.
     */
    var operandStack: ArrayList<String>? = null
    /**
     * The number each tape row shows: the typed entry on an operator row and the value on a total
     * row, e.g. [5, 3, 8] after 5 + 3 =.
     */
    var operandValues: ArrayList<Double>? = null
    /**
     * The entry being typed, held without grouping commas. An empty string means no entry is
     * pending, which most key branches test to tell typing apart from a finished value on the
     * display.
     */
    var currentInput2 = ""
    /**
     * The last whole-number entry, as grouped for the display.
     */
    var groupedInput: String? = null
    /**
     * Display text of the last entry typed with a decimal point. The result formatting reads it
     * and clears it whenever a result goes through its second arm.
     */
    var decimalInput: String = ""
    /**
     * The M+ / M- register. MR copies it into the entry, while MC and C set it back to 0.
     */
    var memory: Double = 0.0
    /**
     * Set by √x so that finishCalculation's total branch skips the two-operand line, whose text √x
     * has already written, and then resets the flag.
     */
    var hasSquareRoot: Boolean = false
    /**
     * The last result, formatted for the display by one of the grouping patterns.
     */
    var formattedValue: String? = null
    /**
     * The tape row shown by Check, or -1 when none is selected. Any key other than Check and =
     * resets it, and = while it is set shows that row's running value instead of calculating.
     */
    var digitCount: Int = -1
    /**
     * Collects history text for totals, √x and GT. finishCalculation saves it as one history entry
     * when it is not empty, then empties it.
     */
    val currentBuilder: StringBuilder = StringBuilder()
    lateinit var currentHistory: HistoryData
    /**
     * When 1, a key that starts a calculation reads its entry back from the display, commas
     * removed, before storing previousValue, and then resets this to 0.
     */
    var pendingRecall: Int = 0
    /**
     * The rounding setting as a digit string from "0" to "6", mapped in onResume from the
     * "is_round" pattern. roundToScale and the result display patterns both read it, and "2" is
     * used until onResume runs.
     */
    var decimalPlaces: String = "2"
    /**
     * Formats tape values, counters and memory text. initViews sets its digit limits, and its
     * maximumIntegerDigits of 12 also caps the length of a typed entry.
     */
    val decimalFormat = DecimalFormat()
    /**
     * Non-null while Auto Replay is stepping through the tape. Any other key cancels it and
     * restores the display, and the timer sets it to null itself when it reaches the end.
     */
    var autoReplayTimer: CountDownTimer? = null

    /**
     * The value a step just produced, rounded again with decimalPlaces, used for the display and
     * the history lines.
     */
    var result: Double = 0.0

    /**
     * The operator waiting for its right operand; '=' or '%' after a total; 'M' after MU. Operator
     * keys compare it with '=' and '%' to choose between completing a pending step and starting a
     * new calculation.
     */
    var lastOperator: Char = '='
    /**
     * The last operator other than '=', kept across totals so that a repeated = can apply it again
     * with operand. A value of '=' means there is nothing to repeat.
     */
    var pendingOperator: Char = '='
    /**
     * Set to the operator that starts each calculation.
     */
    var savedOperator: Char = '\u0000'
    var modeLabel: String? = null

    /**
     * C copies the tape rows into these three lists before emptying the tape. savedOperators also
     * gets a " " after each non-empty tape, so three cleared rows add 3 entries to savedValues and
     * savedCounts but 4 to savedOperators.
     */
    var savedValues: ArrayList<Double>? = null
    var savedOperators: ArrayList<String>? = null
    var savedCounts: ArrayList<Double>? = null
    /**
     * Values appended with the tape rows and by M+ and M-; the memory keys read its last element.
     */
    var displayList: ArrayList<Double>? = null
    /**
     * The running value after each tape row. The counter shows its size, plus one while an entry
     * is typed or a row is about to be added.
     */
    var adList: ArrayList<Double>? = null
    var eventLog: ArrayList<Double>? = null
    /**
     * Results recorded for history lines. A completed step adds its result and a total adds the
     * closing value again, so 5 + 3 = leaves [8.0, 8.0].
     */
    var answerCache: ArrayList<Double> = ArrayList()
    /**
     * Each value closed by = or %. GT writes their sum to history and then clears the list.
     */
    var grandTotalList: ArrayList<Double>? = null

    /**
     * The digital display text views, found in initViews and null until then; each is given the
     * DS-DIGI font.
     */
    var displayPrimary: AppCompatTextView? = null
    var displaySecondary: AppCompatTextView? = null
    /**
     * Row counter. Normally it shows the number of the row the next completion will add; during
     * Check and replay it shows the number of the row on display.
     */
    var countDisplay: AppCompatTextView? = null
    var displayHistory: AppCompatTextView? = null
    var displayMemory: AppCompatTextView? = null
    var displayOperator: AppCompatTextView? = null
    var displayError: AppCompatTextView? = null
    var displayResult: AppCompatTextView? = null

    /**
     * Label of the key being handled. onClick routes on this text, so each button's label has to
     * match its branch exactly, e.g. "x" for multiply, "Correct" and "Auto Replay".
     */
    var currentInput: String? = null

    /**
     * Entries kept for finishCalculation's markup walk: the first entry of a calculation and each
     * entry that completes a step. Only clearAll empties it.
     */
    var adCache: ArrayList<Double> = ArrayList()
    var adItems: ArrayList<String>? = null
     var currentInput3: String = ""
    var decimalText: String = ""
    private val decimalFormat2: DecimalFormat = DecimalFormat("#,##,##,###.##")
    /**
     * Collects history text on the paths where no total was shown, including the markup walk. It
     * is saved as one entry and emptied whenever it is not empty.
     */
    val expressionBuilder: StringBuilder = StringBuilder()
    /**
     * Passed through mapKeyToSymbol into history lines; an empty label maps to an empty string.
     */
    var lastLabel: String = ""
    var labelChar: Char = '='
    var formulaTokens: ArrayList<String>? = null
    /**
     * Today's date in this pattern is compared with the stored "update" string, so the update
     * check runs only on the first launch of each day.
     */
    private val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
    private var displayText: String? = null
    /**
     * Built in onCreate with this activity as purchase listener. SkuDataRunnable returns early
     * while it is null.
     */
    var billingClient: BillingClient? = null
    /**
     * Set when the exit ad's network is CUSTOM. The Back sheet then builds its ad from the stored
     * advertisement rows.
     */
    var customAdShown = false
    /**
     * A loaded native exit ad. When set, the Back sheet shows it before any other source.
     */
    var nativeAd: NativeAd? = null
    /**
     * Preference file and key that mark the first Back press, which starts a review request
     * instead of opening the exit sheet.
     */
    val preferencesName = "Setting"
    val firstLaunchKey = "firstTime"
    var selectedPosition: Int = 0
    /**
     * Created in onCreate, with this activity serving both as host and as PaywallResultHandler.
     */
    lateinit var paywallLauncher: PaywallActivityLauncher
    var rateDialog: Dialog? = null
    var loadingDialog: Dialog? = null
    /**
     * On each connectivity broadcast that finds a connection, remote config is fetched again.
     * onCreate registers this receiver and onDestroy unregisters it.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isNetworkConnected()) {
                fetchRemoteConfig()
            }
        }
    }
    /**
     * Main-looper handler for runnableHistory. Posts and removeCallbacks must use this same
     * instance, or the polling cannot be stopped.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    var bottomSheetDialog: BottomSheetDialog? = null
    // Waits for the interstitial ad to load, polling every 250 ms, and gives up after 20 retries
    val runnableHistory: Runnable = object : Runnable {
        override fun run() {
            // A stored ad is shown at once and the polling stops, because this branch does not
            // post the runnable again. On dismissal, or on a failure to show, the callback drops
            // the ad and runs onAdDismissed.
            if (interstitialAd != null) {
                interstitialAd?.show(this@CalculatorActivity)
                interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        onAdDismissed?.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onAdDismissedFullScreenContent()
                    }
                }
            } else {
                // Giving up hides the loading overlay (8 is View.GONE), removes any queued run and
                // navigates without an ad.
                if (historyWaitState > 20) {
                    setAdVisibility(8)
                    handler.removeCallbacks(this)
                    onAdDismissed?.invoke()
                } else {
                    historyWaitState++
                    handler.postDelayed(this, 250L)
                }
            }
        }
    }
    var historyWaitState: Int = 0
    var onAdDismissed: (() -> Unit)? = null
    lateinit var binding: LayoutCalculatorActivityBinding
    var dialog: Dialog? = null
    var progressDialog: Dialog? = null


    var relativeLayout: RelativeLayout? = null
    var interstitialAd: InterstitialAd? = null

    var appUpdateManager: AppUpdateManager? = null
    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null
    val itemList: ArrayList<Any> = ArrayList()
    var numberList: ArrayList<Any>? = null
    var entryList: ArrayList<Any>? = null
    var valueList: ArrayList<Any>? = null
    var inputText: String? = null

     var subscriptionDialog: Dialog? = null
    var bannerAdsContainer: LinearLayout? = null

     var adView: AdView? = null

    var bannerAdMissing = false
     var adsAvailable = false

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingsResultCallback()
    )
     var firstLaunch: Boolean = true
    var updateListener: UpdateDownloadedListener? = null
    /**
     * GT's insertion position into history. It starts at 0 for each instance, while history is
     * shared through the companion object.
     */
    var historyIndex: Int = 0

    lateinit var myValPrefs : SharedPreferences


     var displayMode: Int = 0
    var displayStep = 0
    var cacheList = ArrayList<Any>()
    var premiumMenuVisible: Boolean = false
    private val operatorList: ArrayList<String>? = arrayListOf(
        "+",
        "−",
        "-",
        "÷",
        "×",
        "-2"
    )
    private var count = 0
    var isFlagSet = false
    var textView: AppCompatTextView? = null
    var secondList: ArrayList<Any>? = null
    var thirdList: ArrayList<Any>? = null
    var fourthList: ArrayList<Any>? = null
    /**
     * The display and keypad areas that CalculatorThemeRunnable colours.
     */
    @JvmField
    var primaryBackgroundView: View? = null
    @JvmField
    var secondaryBackgroundView: View? = null

    fun setAdVisibility(visibility: Int) {

        binding.layoutAdLoading.visibility = visibility
    }

    companion object {
        /**
         * One list for the whole process, shared by every instance of this activity and by
         * CalculatorFragment. The newest entry is kept at index 0, and the whole list is what gets
         * written to preferences.
         */
        val history: ArrayList<HistoryData> = ArrayList()

        /**
         * Fills an empty history from the list saved under "MyObject", so that the next save keeps
         * the entries of earlier runs.
         */
        fun loadHistory(prefs: SharedPreferences?) {
            val saved = prefs?.getString("MyObject", "")
            if (history.isEmpty() && !saved.isNullOrEmpty()) {
                Gson().fromJson<List<HistoryData>>(saved, object : TypeToken<List<HistoryData>>() {}.type)?.let { history.addAll(it) }
            }
        }
        var isPremium: Boolean? = false
        @JvmField
        var backPressedOnce: Boolean =
            false

        fun verifyUser(sku: String, token: String) {

            val jObj = JsonObject()
            jObj.addProperty("packageName", "com.norvazo.calclite")
            jObj.addProperty("sku", sku)
            jObj.addProperty("token", token)
            jObj.toString()
            val payload = jObj.toString()
            emitEvent("verify_user", payload)
        }


        /**
         * Rounds value half-up to 0 to 6 decimal places. Any other decimalPlaces string leaves
         * value unchanged, so an unset preference means no rounding.
         */
        fun roundToScale(decimalPlaces: String, value: Double): Double {
            if (java.lang.Double.isInfinite(value) || java.lang.Double.isNaN(value)) {
                return value
            }
            val values = when (decimalPlaces) {
                "0" -> {
                    0
                }

                "1" -> {
                    1
                }

                "2" -> {
                    2
                }

                "3" -> {
                    3
                }

                "4" -> {
                    4
                }

                "5" -> {
                    5
                }

                "6" -> {
                    6
                }

                else -> return value
            }

            try {
                return BigDecimal.valueOf(value).setScale(values, RoundingMode.HALF_UP)
                    .toDouble()
            } catch (e: java.lang.NumberFormatException) {
                return value
            } catch (e: java.lang.ArithmeticException) {
                return value
            }

        }


    }



    fun adjustLayoutWeights() {
        // Get the current layout parameters for the views and cast them to LinearLayout.LayoutParams
        val topBarParams = binding.layoutTopBar.layoutParams as LinearLayout.LayoutParams
        val statusBarParams = binding.layoutStatusBar.layoutParams as LinearLayout.LayoutParams
        val displayParams = binding.layoutDisplay.layoutParams as LinearLayout.LayoutParams
        val keypadParams = binding.layoutKeypad.layoutParams as LinearLayout.LayoutParams

        // Set the weights for each layout parameter
        topBarParams.weight = 0.08f
        displayParams.weight = 0.17f
        statusBarParams.weight = 0.07f
        keypadParams.weight = 0.68f

        // Apply the updated layout parameters to the views
        binding.layoutTopBar.layoutParams = topBarParams
        binding.layoutStatusBar.layoutParams = statusBarParams
        binding.layoutDisplay.layoutParams = displayParams
        binding.layoutKeypad.layoutParams = keypadParams
    }


    fun allElementsEqual(arrayList: ArrayList<String>): Boolean {
        for (str in arrayList) {
            if (str != arrayList[0]) {
                return false
            }
        }
        return true
    }

    fun setTextColors(
        colorPrimary: Int,
        colorSecondary: Int) {
        // Set text color for primary views
        binding.btn0.setTextColor(colorPrimary)
        binding.btn1.setTextColor(colorPrimary)
        binding.btn2.setTextColor(colorPrimary)
        binding.btn3.setTextColor(colorPrimary)
        binding.btn4.setTextColor(colorPrimary)
        binding.btn5.setTextColor(colorPrimary)
        binding.btn6.setTextColor(colorPrimary)
        binding.btn7.setTextColor(colorPrimary)
        binding.btn8.setTextColor(colorPrimary)
        binding.btn9.setTextColor(colorPrimary)
        binding.btnMemoryClear.setTextColor(colorPrimary)
        binding.btnDot.setTextColor(colorPrimary)
        binding.btnBack.setTextColor(colorPrimary)
        binding.btnClear.setTextColor(colorPrimary)
        binding.btnMemoryRecall.setTextColor(colorPrimary)
        binding.btnMarkUp.setTextColor(colorPrimary)
        binding.btnMemoryMinus.setTextColor(colorPrimary)
        binding.btnMemoryPlus.setTextColor(colorPrimary)

        // Set text color for secondary views
        binding.btnMinus.setTextColor(colorSecondary)
        binding.btnPlusMinus.setTextColor(colorSecondary)
        binding.btnAdd.setTextColor(colorSecondary)
        binding.btnPercent.setTextColor(colorSecondary)
        binding.btnSqrt.setTextColor(colorSecondary)
        binding.btnEqual.setTextColor(colorSecondary)
        binding.btnMultiply.setTextColor(colorSecondary)
        binding.btnDivide.setTextColor(colorSecondary)
        binding.btnGt.setTextColor(colorSecondary)
    }

    
    

    override fun onActivityResult(result: PaywallResult) {


    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutCalculatorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        primaryBackgroundView = binding.layoutDisplay
        secondaryBackgroundView = binding.layoutKeypad
        hideNavigationBars(window)
        if (isSubscribed()) {
            binding.layoutBannerAdsContainer.visibility = View.GONE
        } else {
            val formatEntry = database?.getAdsFormatDao()?.getEnableByFormat("Home_banner")
            if (formatEntry == null) {
                bannerAdMissing = true
            } else {
                bannerLoading(binding.layoutBannerAdsContainer, false)
            }
        }
        if (isNetworkConnected()) {
            fetchRemoteConfig()
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)

        paywallLauncher = PaywallActivityLauncher(this, this)
        loadingDialog = Dialog(this)
        // The no-title feature must be requested before setContentView, or the dialog throws.
        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val loadingBinding = LayoutLoadAdBinding.inflate(layoutInflater)
        loadingDialog?.setContentView(loadingBinding.root)
        // A stable layout, a transparent background and a transparent status bar let the
        // match-parent loading layout cover the whole screen.
        loadingDialog?.window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        loadingDialog?.window?.statusBarColor = 0x00000000
        loadingDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        subscriptionDialog = Dialog(this)
        subscriptionDialog!!.getWindow()
            ?.setBackgroundDrawableResource(R.color.white)
        subscriptionDialog?.setCanceledOnTouchOutside(false)
        subscriptionDialog?.setCancelable(false)

        val subscriptionBinding = DialogSubscriptionDetectedBinding.inflate(layoutInflater)
        subscriptionDialog?.setContentView(subscriptionBinding.root)

        val subscription_animation =
            subscriptionDialog?.findViewById<LottieAnimationView>(R.id.animation_view)
        subscription_animation?.setAnimation(R.raw.new_purchase_animation)
        myValPrefs = getSharedPreferences("myVal", MODE_PRIVATE)
        loadHistory(myValPrefs)
        socketEventCallback = { subscriptionDialog?.show() }
        System.gc()
        App.currentActivity = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        initViews()
        val builder = BillingClient.newBuilder(this)
        builder.setListener(this)
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .build()
        builder.enablePendingPurchases(pendingPurchasesParams)
        billingClient = builder.build()
        getSkuData()
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.actionbar_subtitle, null)
        val title = v.findViewById<AppCompatTextView>(R.id.actionTitle)
        supportActionBar?.setCustomView(v)
        val cal = Calendar.getInstance()
        val date_new = cal.time
        val todayFormat = SimpleDateFormat("dd-MMM-yyyy")
        val curDate = todayFormat.format(date_new)
        rateDialog = Dialog(this)
        rateDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rateDialog?.setContentView(R.layout.dialog_rate_us)
        rateDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        rateDialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        rateDialog?.setCanceledOnTouchOutside(false)
        rateDialog?.setCancelable(false)
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        rateDialog?.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val date = Calendar.getInstance().time
        displayText = dateFormat.format(date)
        if (displayText != prefs?.getString("update", "")) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager?.getAppUpdateInfo()
            appUpdateInfoTask?.addOnSuccessListener(OnSuccessListener<AppUpdateInfo?> { appUpdateInfo: AppUpdateInfo? ->
                if (appUpdateInfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // Shows the restart snackbar once the download is done.
                        val updateListenerFlexible = UpdateDownloadedListener(this)
                        appUpdateManager?.registerListener(updateListenerFlexible)
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo, AppUpdateType.FLEXIBLE, this,
                            124
                        )
                    }
                } else {
                    Log.d("AppUpdate", "Version already updated or update not available.")
                }
            })
            updateListener = UpdateDownloadedListener(this)
            appUpdateManager?.registerListener(updateListener!!)
            prefsEditor?.putString("update", displayText)
            prefsEditor?.putInt("updateVer", 51)
            prefsEditor?.apply()
        }
        if (displayText == prefs?.getString("Rate_After_Five_Day_Date", "26/01/1990")) {
            prefsEditor?.putBoolean("Rate_After_Five_Day", false)?.apply()
        }
        if (!prefs!!.getBoolean(
                "Rate_After_Five_Day",
                false
            )
        ) {
            if (prefs?.getString("Rate_Date", "26/01/1990") != displayText) {
                if (!prefs?.getBoolean("Rate_Dialog_show", false)!!) {
                    if (prefs!!.getBoolean("Rate_First_Time", false)) {
                        prefsEditor?.putBoolean("Rate_First_Time", false)
                        prefsEditor?.putString("Rate_Date", displayText)
                        prefsEditor?.apply()
                    } else {
                        prefsEditor?.putBoolean("Rate_First_Time", true)?.apply()
                    }
                }
            }
        }
        progressDialog = Dialog(this)
        progressDialog!!.window
            ?.setBackgroundDrawableResource(R.color.white)
        progressDialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        val wm2 = getSystemService(WINDOW_SERVICE) as WindowManager
        val display2 = wm2.defaultDisplay
        val metrics2 = DisplayMetrics()
        display2.getMetrics(metrics2)
        progressDialog?.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setCancelable(false)

        val progressDialogBinding = DialogSubscriptionDetectedBinding.inflate(layoutInflater)
        progressDialog?.setContentView(progressDialogBinding.root)
        val progress_animation =
            progressDialog?.findViewById<LottieAnimationView>(R.id.animation_view)
        progress_animation?.setAnimation(R.raw.spinner_animation)
    }

    // initViews binds the display text views (with their digit font) and the
    // button click listeners, and creates the state lists and number formatting used by the calculator.
    fun initViews() {
        try {
            InAppData()
            Sku()
            Result()
            prefs = getSharedPreferences("AppPref", MODE_PRIVATE)
            prefsEditor = prefs?.edit()
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            operandValues = ArrayList()
            operandStack = ArrayList()
            adList = ArrayList()
            displayList = ArrayList()
            cacheList = ArrayList()
            formulaTokens = ArrayList()
            adItems = ArrayList()
            adCache = ArrayList()
            operatorList2 = ArrayList()
            expressionTerms = ArrayList()
            answerCache = ArrayList()
            eventLog = ArrayList()
            grandTotalList = ArrayList()
            savedValues = ArrayList()
            savedOperators = ArrayList()
            savedCounts = ArrayList()

            displayResult = findViewById(R.id.txt_displayResult)
            displayPrimary = findViewById(R.id.txt_primaryA)
            displayPrimary?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displaySecondary = findViewById(R.id.txt_secondaryA)
            displaySecondary?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            countDisplay = findViewById(R.id.txt_counter)
            countDisplay?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayHistory = findViewById(R.id.txt_displayHistory)
            displayHistory?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayMemory = findViewById(R.id.txt_displayMemory)
            displayMemory?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayOperator = findViewById(R.id.txt_displayOperator)
            displayOperator?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
            displayError = findViewById(R.id.txt_displayError)
            displayError?.typeface = Typeface.createFromAsset(assets, "fonts/DS-DIGI.TTF")
        } catch (e: NullPointerException) {
            e.printStackTrace()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            decimalFormat.minimumFractionDigits = 0
            decimalFormat.maximumFractionDigits = 12
            decimalFormat.minimumIntegerDigits = 1
            decimalFormat.maximumIntegerDigits = 12
            bannerAdsContainer = findViewById(R.id.layBannerAdd)
            relativeLayout = findViewById(R.id.relaInAppLay)

            // Calculator keys
            findViewById<AppCompatButton>(2131362118)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362119)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362120)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362121)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362122)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362123)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362124)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362125)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362126)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362127)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362128)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362145)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362139)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362134)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362147)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362133)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362135)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362131)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362129)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362146)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362141)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362138)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362130)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362132)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362136)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362142)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362137)?.setOnClickListener(this)
            // CE, Check and Auto Replay
            findViewById<AppCompatButton>(2131362140)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362143)?.setOnClickListener(this)
            findViewById<AppCompatButton>(2131362144)?.setOnClickListener(this)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onClick(v: View) {
        try {
            val textSize = when {
                currentInput2.length >= 10 -> 45.0f
                currentInput2.length >= 8 -> 50.0f
                else -> 60.0f
            }

            displayPrimary?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            if (vibrateEnabled) {
                val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= 26) {
                    v.vibrate(VibrationHelper.createVibrationEffect())
                } else {
                    v.vibrate(50)
                }
            }
            if (soundEnabled) {
                audioManager?.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f)
            }
            val button = v as Button
            currentInput = button.text.toString()
            //main display
            val value = currentInput
            if (value?.compareTo("Check") != 0) {
                val cmp = currentInput?.compareTo("=")
                if (cmp != 0) {
                    digitCount = -1
                } else {
                    if (digitCount >= 0) {
                        displayPrimary?.setText(decimalFormat.format(adList!![digitCount]))
                        displaySecondary?.setText("=")
                        return
                    }
                }
            }

            if (currentInput?.compareTo("Auto Replay") == 0) {
                if (autoReplayTimer != null) {
                    return
                }
            } else {
                // any other key stops a running replay and restores the display
                val timer = autoReplayTimer
                if (timer != null) {
                    timer.cancel()
                    autoReplayTimer = null
                    displaySecondary?.setText(
                        if (currentInput2.compareTo("") == 0) operandStack!![operandStack!!.size - 1] else " "
                    )
                    displayPrimary?.setText(
                        if (currentInput2.compareTo("") == 0) decimalFormat.format(
                            adList!![adList!!.size - 1]
                        ) else currentInput2
                    )
                    countDisplay?.setText(
                        decimalFormat.format(
                            (adList!!.size + (if (currentInput2.compareTo("") == 0) 0 else 1)).toLong()
                        )
                    )
                }
            }
            when (currentInput) {

                "Correct" -> {
                    if (pendingOperator != '=' && lastOperator == '=' && currentInput2.compareTo("") == 0) {
                        currentInput2 = decimalFormat.format(currentValue).replace(",", "")
                    }
                    if (currentInput2.compareTo("") == 0) return
                    currentInput2 = currentInput2.substring(0, currentInput2.length - 1)
                    if (currentInput2.compareTo("") == 0 || currentInput2.compareTo("-") == 0) {
                        currentInput2 = "0"
                    }
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }

                "." -> {
                    if (!currentInput2.contains(".")) {
                        currentInput2 =
                            currentInput2 + (if (currentInput2.compareTo("") == 0) "0." else currentInput)
                    }
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }

                "x", "-", "+", "÷" -> {
                    if (currentInput!![0] == 'M') {
                        memoryMode = true
                        modeLabel = "M"
                        if (currentInput2 != "") {
                            currentInput2.toDouble()
                        }
                    }
                    if (lastOperator == 'M' && currentInput!![0] != '%') return
                    if (lastOperator != '=' && lastOperator != '%') {
                        if (currentInput2.compareTo("") == 0) {
                            // operator pressed right after another one: replace it
                            if (currentInput!![0] != '=' && lastOperator != 'M' && currentInput!![0] != '%') {
                                lastOperator = currentInput!![0]
                                pendingOperator = currentInput!![0]
                                operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                                displaySecondary!!.setText(currentInput)
                                displayPrimary!!.setText(
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        adList!![adList!!.size - 1]
                                    ) else currentInput2
                                )
                                countDisplay!!.setText(decimalFormat.format(adList!!.size.toLong()))
                            }
                            finishCalculation()
                            return
                        }
                        // Text from decimalFormat, as MR and GT leave it, may carry grouping
                        // commas, which Double parsing rejects.
                        currentInput2 = currentInput2.replace(",", "")
                        firstOperand = currentInput2.toDouble()
                        expressionTerms!!.add(firstOperand)
                        operatorList2!!.add(lastOperator)
                        when (lastOperator) {
                            '+' -> {
                                val d = currentValue
                                currentValue = d + (if (currentInput!![0] == '%')
                                    currentValue * currentInput2.toDouble() / 100
                                else currentInput2.toDouble())
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '-' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = d - currentInput2.toDouble() * d / 100
                                } else {
                                    currentValue -= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'M' -> {
                                currentValue = currentValue * 100 / (100 - currentInput2.toDouble())
                                currentValue = roundToScale("5", currentValue)
                            }
                            'x' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = currentValue * currentInput2.toDouble() / 100
                                } else {
                                    currentValue *= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '÷' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = 100 / currentInput2.toDouble() * currentValue
                                } else {
                                    currentValue /= currentInput2.toDouble()
                                }
                                currentValue = roundToScale("5", currentValue)
                            }
                        }
                        lastOperator = currentInput!![0]
                        if (currentInput!![0] != '=') {
                            pendingOperator = currentInput!![0]
                        }
                        operand = currentInput2.toDouble()
                        displaySecondary?.setText(currentInput)
                        result = currentValue
                        adCache.add(firstOperand)
                        answerCache!!.add(result)
                        result = roundToScale(decimalPlaces!!, result)
                        val resultText = result.toString()
                        try {
                            if (!decimalInput.contains(".") && !currentInput2.contains(".") && !resultText.contains(".")) {
                                if (decimalInput.length == 0 && !currentInput2.contains(".")) {
                                    val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedValue = format.format(result)
                                    displaySecondary?.setText(" ")
                                    displayPrimary?.setText(formattedValue)
                                }
                            } else {
                                displaySecondary?.setText("")
                                val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                val formatted = format.format(result)
                                displayPrimary?.setText(formatted)
                                decimalInput = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues!!.add(operand)
                        operandStack!!.add(currentInput!![0].toString())
                        adList!!.add(currentValue)
                        displayList!!.add(currentValue)
                        if (currentInput!![0] == '=' || currentInput!![0] == '%') {
                            operatorList2!!.add(currentInput!![0])
                            resultShown = !memoryMode
                            answerCache!!.add(currentValue)
                            countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            grandTotalList!!.add(currentValue)
                        }
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '%') {
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] != '=') {
                        // operator after a finished result: the shown value becomes the first operand
                        val shown: Any = if (currentInput2.compareTo("") == 0) {
                            currentValue
                        } else {
                            displayPrimary?.text.toString()
                        }
                        val d = if (currentInput2.compareTo("") == 0) {
                            currentValue
                        } else {
                            displayPrimary?.text.toString().replace(",", "").toDouble()
                        }
                        currentValue = d
                        lastOperator = currentInput!![0]
                        pendingOperator = currentInput!![0]
                        savedOperator = lastOperator
                        displaySecondary?.setText(currentInput)
                        displayPrimary?.setText(shown.toString())
                        countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues?.add(currentValue)
                        operandStack?.add(currentInput!![0].toString())
                        adList?.add(currentValue)
                        displayList?.add(currentValue)
                        if (currentInput2.length > 0) {
                            previousValue = currentInput2.toDouble()
                        }
                        if (previousStored == 0) {
                            if (pendingRecall == 1) {
                                currentInput2 = displayPrimary!!.text.toString()
                                val cleaned = if (currentInput2.contains(",")) {
                                    currentInput2.replace(",", "")
                                } else {
                                    currentInput2
                                }
                                currentInput2 = cleaned
                                previousValue = cleaned.toDouble()
                                pendingRecall = 0
                            }
                            if (currentInput2 != "") {
                                adCache.add(previousValue)
                                previousStored = 1
                            }
                        }
                        finishCalculation()
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    if (pendingOperator == '=') {
                        finishCalculation()
                        return
                    }
                    // repeated "=": apply the last operation again
                    val d = if (currentInput2.compareTo("") == 0) currentValue else currentInput2.toDouble()
                    currentValue = d
                    if (pendingOperator == '%') {
                        var lastRecorded = '\u0000'
                        for (i in operatorList2!!.indices) {
                            lastRecorded = operatorList2!![i]
                        }
                        when (lastRecorded) {
                            '+' -> currentValue += previousValue
                            '-' -> currentValue = previousValue - currentValue
                            '÷' -> currentValue = previousValue / currentValue
                            'x' -> currentValue *= previousValue
                        }
                    } else {
                        when (pendingOperator) {
                            '+' -> currentValue = d + operand
                            '-' -> currentValue = d - operand
                            'x' -> currentValue = d * operand
                            '÷' -> currentValue = d / operand
                        }
                    }
                    val resultText = currentValue.toString().replace(".0", "")
                    try {
                        if (resultText.contains(".")) {
                            displaySecondary?.setText(currentInput)
                            displayPrimary?.setText(decimalFormat.format(currentValue))
                        } else {
                            val formatted = DecimalFormat("#,##,##,##,##,###.##").format(currentValue)
                            formattedValue = formatted
                            displaySecondary?.setText(currentInput)
                            displayPrimary?.setText(formattedValue)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    operandValues!![operandValues!!.size - 1] = operand
                    operandStack!![operandStack!!.size - 2] = pendingOperator.toString()
                    operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                    adList!![adList!!.size - 1] = currentValue
                    operandValues!!.add(currentValue)
                    operandStack!!.add(":")
                    adList!!.add(currentValue)
                    displayList!!.add(currentValue)
                    countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    currentInput2 = ""
                    finishCalculation()
                    return
                }

                "=" -> {
                    if (currentInput!![0] == 'M') {
                        memoryMode = true
                        modeLabel = "M"
                        if (currentInput2 != "") {
                            currentInput2.toDouble()
                        }
                    }
                    if (lastOperator == 'M' && currentInput!![0] != '%') return
                    if (lastOperator != '=' && lastOperator != '%') {
                        if (currentInput2.compareTo("") == 0) {
                            // operator pressed right after another one: replace it
                            if (currentInput!![0] != '=' && lastOperator != 'M' && currentInput!![0] != '%') {
                                lastOperator = currentInput!![0]
                                pendingOperator = currentInput!![0]
                                operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                                displaySecondary?.setText(currentInput)
                                displayPrimary?.setText(
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        adList!![adList!!.size - 1]
                                    ) else currentInput2
                                )
                                countDisplay?.setText(decimalFormat.format(adList!!.size.toLong()))
                            }
                            finishCalculation()
                            return
                        }
                        currentInput2 = if (currentInput2.contains(",")) {
                            currentInput2.replace(",", "")
                        } else {
                            currentInput2
                        }
                        firstOperand = currentInput2.toDouble()
                        expressionTerms!!.add(firstOperand)
                        operatorList2!!.add(lastOperator)
                        when (lastOperator) {
                            '+' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = currentInput2.toDouble() * d / 100 + d
                                } else {
                                    currentValue += currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '-' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = d - currentInput2.toDouble() * d / 100
                                } else {
                                    currentValue -= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'M' -> {
                                currentValue = currentValue * 100 / (100 - currentInput2.toDouble())
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'x' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = currentValue * currentInput2.toDouble() / 100
                                } else {
                                    currentValue *= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '÷' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = 100 / currentInput2.toDouble() * currentValue
                                } else {
                                    currentValue /= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                        }
                        lastOperator = currentInput!![0]
                        if (currentInput!![0] != '=') {
                            pendingOperator = currentInput!![0]
                        }
                        operand = currentInput2.toDouble()
                        displaySecondary?.setText(currentInput)
                        result = currentValue
                        adCache.add(firstOperand)
                        answerCache!!.add(result)
                        result = roundToScale(decimalPlaces!!, result)
                        val resultText = result.toString()
                        try {
                            if (!decimalInput.contains(".") && !currentInput2.contains(".") && !resultText.contains(".")) {
                                if (decimalInput.length == 0 && !currentInput2.contains(".")) {
                                    val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedValue = format.format(result)
                                    displaySecondary?.setText(" ")
                                    displayPrimary?.setText(formattedValue)
                                }
                            } else {
                                displaySecondary?.setText(" ")
                                val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                val formatted = format.format(result)
                                displayPrimary?.setText(formatted)
                                decimalInput = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues!!.add(operand)
                        operandStack!!.add(currentInput!![0].toString())
                        adList!!.add(currentValue)
                        displayList!!.add(currentValue)
                        if (currentInput!![0] == '=' || currentInput!![0] == '%') {
                            operatorList2!!.add(currentInput!![0])
                            resultShown = !memoryMode
                            answerCache!!.add(currentValue)
                            countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            grandTotalList!!.add(currentValue)
                        }
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '%') {
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '=') {
                        if (pendingOperator != '=') {
                            // repeated "=": apply the last operation again
                            val d = if (currentInput2.compareTo("") == 0) currentValue else currentInput2.toDouble()
                            currentValue = d
                            if (pendingOperator == '%') {
                                var lastRecorded = '\u0000'
                                for (i in operatorList2!!.indices) {
                                    lastRecorded = operatorList2!![i]
                                }
                                when (lastRecorded) {
                                    '+' -> currentValue += previousValue
                                    '-' -> currentValue = previousValue - currentValue
                                    '÷' -> currentValue = previousValue / currentValue
                                    'x' -> currentValue *= previousValue
                                }
                            } else {
                                when (pendingOperator) {
                                    '+' -> currentValue = d + operand
                                    '-' -> currentValue = d - operand
                                    'x' -> currentValue = d * operand
                                    '÷' -> currentValue = d / operand
                                }
                            }
                            val resultText = currentValue.toString().replace(".0", "")
                            try {
                                if (resultText.contains(".")) {
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(decimalFormat.format(currentValue))
                                } else {
                                    formattedValue = DecimalFormat("#,##,##,##,##,###.##").format(currentValue)
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(formattedValue)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            operandValues!![operandValues!!.size - 1] = operand
                            operandStack!![operandStack!!.size - 2] = pendingOperator.toString()
                            operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                            adList!![adList!!.size - 1] = currentValue
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            currentInput2 = ""
                        }
                        finishCalculation()
                        return
                    }
                    val d = if (currentInput2.compareTo("") == 0) {
                        currentValue
                    } else {
                        displayPrimary?.text.toString().replace(",", "").toDouble()
                    }
                    currentValue = d
                    lastOperator = currentInput!![0]
                    pendingOperator = currentInput!![0]
                    savedOperator = lastOperator
                    displaySecondary?.setText(currentInput)
                    displayPrimary?.setText(decimalFormat.format(currentValue))
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    operandValues!!.add(currentValue)
                    operandStack!!.add(currentInput!![0].toString())
                    adList!!.add(currentValue)
                    displayList!!.add(currentValue)
                    if (currentInput2.length != 0) {
                        previousValue = currentInput2.toDouble()
                    }
                    if (previousStored == 0) {
                        if (pendingRecall == 1) {
                            currentInput2 = displayPrimary?.text.toString()
                            val cleaned = if (currentInput2.contains(",")) {
                                currentInput2.replace(",", "")
                            } else {
                                currentInput2
                            }
                            currentInput2 = cleaned
                            previousValue = cleaned.toDouble()
                            pendingRecall = 0
                        }
                        if (currentInput2 != "") {
                            adCache.add(previousValue)
                            previousStored = 1
                        }
                    }
                    finishCalculation()
                    currentInput2 = ""
                    finishCalculation()
                    return
                }

                // "%" and the markup key share the operator handling
                "%", "MU" -> {
                    if (currentInput!![0] == 'M') {
                        memoryMode = true
                        modeLabel = "M"
                        if (currentInput2 != "") {
                            currentInput2.toDouble()
                        }
                    }
                    if (lastOperator == 'M' && currentInput!![0] != '%') return
                    if (lastOperator != '=' && lastOperator != '%') {
                        if (currentInput2.compareTo("") == 0) {
                            // operator pressed right after another one: replace it
                            if (currentInput!![0] != '=' && lastOperator != 'M' && currentInput!![0] != '%') {
                                lastOperator = currentInput!![0]
                                pendingOperator = currentInput!![0]
                                operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                                displaySecondary?.setText(currentInput)
                                displayPrimary?.setText(
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        adList!![adList!!.size - 1]
                                    ) else currentInput2
                                )
                                countDisplay?.setText(decimalFormat.format(adList!!.size.toLong()))
                            }
                            finishCalculation()
                            return
                        }
                        // Text from decimalFormat, as MR and GT leave it, may carry grouping
                        // commas, which Double parsing rejects.
                        currentInput2 = currentInput2.replace(",", "")
                        firstOperand = currentInput2.toDouble()
                        expressionTerms!!.add(firstOperand)
                        operatorList2!!.add(lastOperator)
                        when (lastOperator) {
                            '+' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = currentInput2.toDouble() * d / 100 + d
                                } else {
                                    currentValue += currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '-' -> {
                                if (currentInput!![0] == '%') {
                                    val d = currentValue
                                    currentValue = d - currentInput2.toDouble() * d / 100
                                } else {
                                    currentValue -= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'M' -> {
                                currentValue = currentValue * 100 / (100 - currentInput2.toDouble())
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            'x' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = currentValue * currentInput2.toDouble() / 100
                                } else {
                                    currentValue *= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                            '÷' -> {
                                if (currentInput!![0] == '%') {
                                    currentValue = 100 / currentInput2.toDouble() * currentValue
                                } else {
                                    currentValue /= currentInput2.toDouble()
                                }
                                currentValue = roundToScale(decimalPlaces!!, currentValue)
                            }
                        }
                        lastOperator = currentInput!![0]
                        if (currentInput!![0] != '=') {
                            pendingOperator = currentInput!![0]
                        }
                        operand = currentInput2.toDouble()
                        displaySecondary?.setText(currentInput)
                        result = currentValue
                        adCache.add(firstOperand)
                        answerCache!!.add(result)
                        result = roundToScale(decimalPlaces!!, result)
                        val resultText = result.toString()
                        try {
                            if (!decimalInput.contains(".") && !currentInput2.contains(".") && !resultText.contains(".")) {
                                if (decimalInput.length == 0 && !currentInput2.contains(".")) {
                                    val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                        val places = decimalPlaces!!.toInt()
                                        if (places > 0) {
                                            DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                        } else {
                                            DecimalFormat("#,##,##,##,##,###.##")
                                        }
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                    formattedValue = format.format(result)
                                    displaySecondary?.setText(" ")
                                    displayPrimary?.setText(formattedValue)
                                }
                            } else {
                                displaySecondary?.setText(" ")
                                val format: NumberFormat = if (decimalPlaces!!.length > 0) {
                                    val places = decimalPlaces!!.toInt()
                                    if (places > 0) {
                                        DecimalFormat("#,##,##,##,##,###." + "0".repeat(places))
                                    } else {
                                        DecimalFormat("#,##,##,##,##,###.##")
                                    }
                                } else {
                                    DecimalFormat("#,##,##,##,##,###.##")
                                }
                                val formatted = format.format(result)
                                displayPrimary?.setText(formatted)
                                decimalInput = ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        operandValues!!.add(operand)
                        operandStack!!.add(currentInput!![0].toString())
                        adList!!.add(currentValue)
                        displayList!!.add(currentValue)
                        if (currentInput!![0] == '=' || currentInput!![0] == '%') {
                            operatorList2!!.add(currentInput!![0])
                            resultShown = !memoryMode
                            answerCache!!.add(currentValue)
                            countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            operandValues!!.add(currentValue)
                            operandStack!!.add("Ans")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            grandTotalList!!.add(currentValue)
                        }
                        currentInput2 = ""
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '%') {
                        finishCalculation()
                        return
                    }
                    if (currentInput!![0] == '=') {
                        if (pendingOperator != '=') {
                            // repeated "=": apply the last operation again
                            val d = if (currentInput2.compareTo("") == 0) currentValue else currentInput2.toDouble()
                            currentValue = d
                            if (pendingOperator == '%') {
                                var lastRecorded = '\u0000'
                                for (i in operatorList2!!.indices) {
                                    lastRecorded = operatorList2!![i]
                                }
                                when (lastRecorded) {
                                    '+' -> currentValue += previousValue
                                    '-' -> currentValue -= previousValue
                                    '÷' -> currentValue /= previousValue
                                    'x' -> currentValue *= previousValue
                                }
                            } else {
                                when (pendingOperator) {
                                    '+' -> currentValue = d + operand
                                    '-' -> currentValue = d - operand
                                    'x' -> currentValue = d * operand
                                    '÷' -> currentValue = d / operand
                                }
                            }
                            val resultText = currentValue.toString().replace(".0", "")
                            try {
                                if (resultText.contains(".")) {
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(decimalFormat.format(currentValue))
                                } else {
                                    val formatted = DecimalFormat("#,##,##,##,##,###.##").format(currentValue)
                                    formattedValue = formatted
                                    displaySecondary?.setText(currentInput)
                                    displayPrimary?.setText(formattedValue)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            operandValues!![operandValues!!.size - 1] = operand
                            operandStack!![operandStack!!.size - 2] = pendingOperator.toString()
                            operandStack!![operandStack!!.size - 1] = currentInput!![0].toString()
                            adList!![adList!!.size - 1] = currentValue
                            operandValues!!.add(currentValue)
                            operandStack!!.add(":")
                            adList!!.add(currentValue)
                            displayList!!.add(currentValue)
                            countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                            currentInput2 = ""
                        }
                        finishCalculation()
                        return
                    }
                    val d = if (currentInput2.compareTo("") == 0) {
                        currentValue
                    } else {
                        displayPrimary?.text.toString().replace(",", "").toDouble()
                    }
                    currentValue = d
                    lastOperator = currentInput!![0]
                    pendingOperator = currentInput!![0]
                    savedOperator = lastOperator
                    displaySecondary!!.setText(currentInput)
                    displayPrimary!!.setText(decimalFormat.format(currentValue))
                    countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    operandValues!!.add(currentValue)
                    operandStack!!.add(currentInput!![0].toString())
                    adList!!.add(currentValue)
                    displayList!!.add(currentValue)
                    if (currentInput2.length != 0) {
                        previousValue = currentInput2.toDouble()
                    }
                    if (previousStored == 0) {
                        if (pendingRecall == 1) {
                            currentInput2 = displayPrimary?.text.toString()
                            val cleaned = if (currentInput2.contains(",")) {
                                currentInput2.replace(",", "")
                            } else {
                                displayPrimary?.text.toString()
                            }
                            currentInput2 = cleaned
                            previousValue = cleaned.toDouble()
                            pendingRecall = 0
                        }
                        if (currentInput2 != "") {
                            adCache.add(previousValue)
                            previousStored = 1
                        }
                    }
                    finishCalculation()
                    currentInput2 = ""
                    finishCalculation()
                    return
                }

                "CE" -> {
                    if (currentInput2.compareTo("") == 0) return
                    currentInput2 = "0"
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }
                "C" -> {
                    if (autoReplayTimer != null) autoReplayTimer = null
                    // keep the finished tape before clearing it
                    for (i in operandValues!!.indices) {
                        savedValues!!.add(operandValues!![i])
                        savedOperators!!.add(operandStack!![i])
                        savedCounts!!.add(adList!![i])
                    }
                    if (!operandValues!!.isEmpty()) {
                        savedOperators!!.add(" ")
                    }
                    operandValues = ArrayList()
                    operandStack = ArrayList()
                    adList = ArrayList()
                    lastOperator = '='
                    pendingOperator = '='
                    operand = 0.0
                    currentValue = 0.0
                    digitCount = -1
                    clearAll()
                    currentInput2 = ""
                    memory = 0.0

                    displayResult!!.setText(" ")
                    displaySecondary!!.setText(" ")
                    displayPrimary!!.setText("0")
                    countDisplay!!.setText(decimalFormat.format(adList!!.size.toLong()))
                    displayHistory!!.visibility = View.GONE
                    displayMemory!!.visibility = View.GONE
                    displayOperator!!.visibility = View.GONE
                    displayError!!.visibility = View.GONE
                    return
                }
                "M+" -> {
                    if (currentInput2.compareTo("") == 0 && adList!!.size == 0) {
                        return
                    }
                    var lastEntry: Any = ""
                    for (i in operandStack!!.indices) {
                        lastEntry = operandStack!![i]
                    }
                    if (lastEntry != "") {
                        // the shown value without the trailing tape marker
                        val shown = displayPrimary?.text.toString() + lastEntry
                        currentInput2 = if (shown.contains("Ans")) {
                            shown.substring(0, shown.length - 3)
                        } else {
                            shown.substring(0, shown.length - 1)
                        }
                    } else {
                        currentInput2 = displayPrimary?.text.toString()
                    }
                    if (currentInput2 != "0") {
                        val parsed = currentInput2.replace(",", "").toDouble()
                        adList!!.add(parsed)
                        displayResult?.setText("M+")
                        displayList!!.add(parsed)
                        currentInput2 = ""
                        try {
                            if (displaySecondary?.text.toString() != " ") {
                                val list = displayList
                                if (list != null) {
                                    if (list.size > 1) {
                                        displayPrimary?.setText(displayList!!.last().toString())
                                        val d = memory
                                        val number = java.lang.Double.valueOf(displayPrimary?.text.toString())
                                        memory = d + number
                                    } else {
                                        val d = memory
                                        val shown = if (currentInput2.compareTo("") == 0) {
                                            decimalFormat.format(displayList!!.last())
                                        } else {
                                            currentInput2
                                        }
                                        memory = d + shown.toDouble()
                                    }
                                    displayList!!.add(currentValue)
                                    displaySecondary?.setText("=")
                                    lastOperator = '='
                                    return
                                }
                            }
                            memory += if (currentInput2.compareTo("") == 0) {
                                displayList!!.last()
                            } else {
                                currentInput2.toDouble()
                            }
                            displayList!!.add(currentValue)
                            displaySecondary?.setText("=")
                            lastOperator = '='
                            return
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            return
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            return
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }
                    return
                }

                "M-" -> {
                    if (currentInput2.compareTo("") == 0 && adList!!.size == 0) return
                    val suffix = ""
                    if (suffix != "") {
                        val shown = displayPrimary?.text.toString() + suffix
                        currentInput2 = if (shown.contains("Ans")) {
                            shown.substring(0, shown.length - 3)
                        } else {
                            shown.substring(0, shown.length - 1)
                        }
                    } else {
                        currentInput2 = displayPrimary?.text.toString()
                    }
                    if (currentInput2 != "0") {
                        val parsed = currentInput2.replace(",", "").toDouble()
                        adList!!.add(parsed)
                        displayList!!.add(parsed)
                        displayResult?.setText("M-")
                        currentInput2 = ""
                        try {
                            if (displaySecondary?.text.toString() != " ") {
                                val list = displayList
                                if (list != null) {
                                    if (list.size > 1) {
                                        displayPrimary?.setText(displayList!!.last().toString())
                                        val d = memory
                                        val number = java.lang.Double.valueOf(displayPrimary?.text.toString())
                                        memory = d - number
                                    } else {
                                        val d = memory
                                        val shown = if (currentInput2.compareTo("") == 0) {
                                            decimalFormat.format(displayList!![displayList!!.size - 1])
                                        } else {
                                            currentInput2
                                        }
                                        memory = d - shown.toDouble()
                                    }
                                    displayList!!.add(currentValue)
                                    displaySecondary?.setText("=")
                                    lastOperator = '='
                                    return
                                }
                            }
                            memory -= if (currentInput2.compareTo("") == 0) {
                                displayList!!.last()
                            } else {
                                currentInput2.toDouble()
                            }
                            displayList!!.add(currentValue)
                            displaySecondary?.setText("=")
                            lastOperator = '='
                            return
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            return
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            return
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }
                    return
                }
                "MR" -> {
                    currentInput2 = decimalFormat.format(memory)
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }

                "MC" -> memory = 0.0
                "GT" -> {
                    var total = 0.0
                    for (i in operandValues!!.indices) {
                        if (i < operandStack!!.size) {
                            val value = operandStack!![i]
                            if (value == ":") {
                                total += operandValues!![i]
                            }
                        }
                    }
                    currentInput2 = decimalFormat.format(total)
                    displaySecondary?.setText(" ")
                    displayPrimary?.setText(currentInput2)
                    countDisplay?.setText(adList?.let { decimalFormat.format((it.size + 1).toLong()) })

                    currentBuilder.append("GT = " + grandTotalList!!.sum() + "\n")
                    currentHistory = HistoryData()
                    currentHistory?.setHistoryText(currentBuilder.toString())
                    // history is shared through the companion object while historyIndex restarts
                    // at 0 for each instance, so a recreated activity inserts its entries from the
                    // front. The list is saved like every other entry.
                    history.add(historyIndex, currentHistory!!)
                    historyIndex++
                    myValPrefs.edit().putString("MyObject", Gson().toJson(history)).apply()
                    grandTotalList?.clear()
                    currentBuilder.setLength(0)
                    currentBuilder.trimToSize()
                    return
                }
                "√x" -> {
                    val tempValue = displayPrimary?.text.toString()

                    currentInput2 = displayPrimary?.text.toString()
                    if (currentInput2.contains(",")) {
                        currentInput2 = currentInput2.replace(",", "")
                    }

                    currentInput2 = if (currentInput2.compareTo("") == 0) {
                        "0"
                    } else {
                        decimalFormat.format(sqrt(currentInput2.toDouble())).replace(",", "")
                    }

                    val rounded = roundToScale(decimalPlaces!!, currentInput2.toDouble())
                    val roundedText = rounded.toString()
                    displaySecondary?.setText(" ")
                    operatorList2?.add('√')
                    result = rounded
                    displayPrimary?.setText(roundedText)
                    countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    resultShown = true
                    hasSquareRoot = true
                    currentBuilder.append("√" + tempValue + "\n = " + roundedText)
                    finishCalculation()
                    return
                }

                "Check" -> {
                    if (operandValues!!.size == 0) return

                    digitCount++
                    digitCount %= operandValues!!.size

                    val value: String = operandStack!![digitCount]
                    val string = SpannableString(value)
                    if (value == "Ans") {
                        val params = displayPrimary?.layoutParams as? LinearLayout.LayoutParams
                        params?.setMargins(0, 50, 0, 0)
                        displayPrimary?.setLayoutParams(params)
                        string.setSpan(AbsoluteSizeSpan(12, true), 0, value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        displaySecondary?.gravity = Gravity.CENTER
                    }
                    displaySecondary?.text = string
                    displayPrimary?.text = decimalFormat.format(operandValues!![digitCount])
                    countDisplay?.text = decimalFormat.format((digitCount + 1).toLong())
                    return
                }

                "Auto Replay" -> {
                    if (operandValues!!.size == 0) return
                    val endTime: Long = ((operandValues!!.size + 2) * 1000).toLong()
                    autoReplayTimer = object : CountDownTimer(endTime, 1000) {
                        var step: Int = 0
                        override fun onTick(millisUntilFinished: Long) {
                            if (step < operandValues!!.size) {
                                displaySecondary?.text = operandStack!![step]
                                displayPrimary?.text =
                                    decimalFormat.format(operandValues!![step])
                                val shownStep = ++step
                                countDisplay?.text =
                                    decimalFormat.format(shownStep.toLong())
                            } else {
                                cancel()
                                displaySecondary?.setText(
                                    if (currentInput2.compareTo(
                                            ""
                                        ) == 0
                                    ) operandStack!![step - 1] else " "
                                )
                                displayPrimary?.text =
                                    if (currentInput2.compareTo("") == 0) decimalFormat.format(
                                        operandValues!![operandValues!!.size - 1]
                                    ) else currentInput2
                                countDisplay?.text = decimalFormat.format(
                                    (adList!!.size + (if (currentInput2.compareTo(
                                            ""
                                        ) == 0
                                    ) 0 else 1)).toLong()
                                )
                                autoReplayTimer = null
                            }
                        }

                        override fun onFinish() {

                        }
                    }.start()
                    return
                }

                "00" -> {
                    if (currentInput2.length >= decimalFormat.maximumIntegerDigits + (if (currentInput2.contains(
                            "."
                        )
                        ) 1 else 0) + (if (currentInput2.contains("-")) 1 else 0)
                    ) return
                    if (currentInput2.compareTo("") != 0 && currentInput2.compareTo("0") != 0) {
                        var digits = currentInput2 + "00"
                        // longer than ten characters: drop the last one
                        for (i in 0 until digits.length) {
                            if (i > 9) {
                                digits = digits.substring(0, digits.length - 1)
                                break
                            }
                        }
                        currentInput2 = digits
                        if (digits.contains(".")) {
                            displaySecondary?.setText(" ")
                            displayPrimary?.setText(currentInput2)
                            decimalInput = displayPrimary?.text.toString()
                        } else {
                            val parsed = currentInput2.toLong()
                            val grouped = DecimalFormat(
                                if (getCountryCode() == "IN") "#,##,##,##,##,###" else "###,###,###,###"
                            ).format(parsed)
                            displaySecondary?.setText(" ")
                            displayPrimary?.setText(grouped)
                        }
                        countDisplay?.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                        return
                    }
                    return
                }

                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                    if (currentInput2.length >= decimalFormat.maximumIntegerDigits + (if (currentInput2.contains(
                            "."
                        )
                        ) 1 else 0) + (if (currentInput2.contains("-")) 1 else 0)
                    ) return
                    currentInput2 = currentInput2 + currentInput

                    if (!currentInput2.contains(".")) {
                        try {
                            currentInput2 = decimalFormat.format(currentInput2.toDouble()).replace(",", "")
                        } catch (e: NoSuchMethodError) {
                            // input stays as typed
                        } catch (e: Exception) {
                            // input stays as typed
                        }
                    }
                    for (i in 0 until currentInput2.length) {
                        if (currentInput2.contains(".")) {
                            displaySecondary?.setText(" ")
                            displayPrimary?.setText(currentInput2)
                            decimalInput = displayPrimary?.text.toString()
                        } else {
                            val parsed = currentInput2.toLong()
                            groupedInput = DecimalFormat("#,##,##,##,##,###.##").format(parsed)
                            displaySecondary!!.setText(" ")
                            displayPrimary!!.setText(groupedInput)
                        }
                    }
                    countDisplay!!.setText(decimalFormat.format((adList!!.size + 1).toLong()))
                    return
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finishCalculation() {
        try {
            if (vibrateEnabled) {
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(50)
            }

            if (soundEnabled) {
                val volume: Float = 0.7f
                audioManager!!.playSoundEffect(AudioManager.FX_KEY_CLICK, volume)
            }
        } catch (err: NullPointerException) {
            err.printStackTrace()
        } catch (err: Resources.NotFoundException) {
            err.printStackTrace()
        } catch (err: Exception) { err.printStackTrace() }

        displayMode = 0
        displayStep = 1

        if (!resultShown) {
            if (memoryMode) {
                for (i in 0 until operatorList2.size) {
                    operatorList2[i]
                }

                val xstring = lastLabel
                mapKeyToSymbol(xstring)

                val yList = ArrayList<Int>()
                val zList = ArrayList<String>()
                index = 0
                while (index < operatorList2.size - 1) {
                    val zChar = operatorList2[index]
                    if (zChar == 'M') {
                        try {
                            if ('=' == operatorList2[index - 1]) {
                                zList.add("0")

                            } else {
                                zList.add("1")

                            }
                        } catch ( err: Exception){

                        }

                    }
                    index += 1
                }

                if (allElementsEqual(zList) ) {
                    index = 0
                    var ul = 0
                    var wl = 0


                    while (index <= operatorList2.size - 1) {

                        if (operatorList2[index] == 'M') {
                            wl++
                            if (index - 1 >= 0 && operatorList2[index - 1] == '=') {
                                yList.add(index + ul)
                                yList.add(index + ul + 3)
                                ul = wl + 2
                            } else {
                                yList.add(index + ul + 2)
                                ul = wl
                            }
                        }
                        index++
                    }
                } else {
                    index = 0
                    var wl = 0
                    while (index <= operatorList2.size - 1) {
                        if (operatorList2[index] == 'M') {
                            try {
                                val w = operatorList2[index - 1]
                                if (index - 1 >= 0 && '=' == w) {
                                    yList.add(index + wl)
                                    yList.add(index + wl + 3)

                                } else {
                                    yList.add(index + wl + 2)
                                }
                                wl += 2

                            } catch ( err : Exception) {

                            }
                        }
                        index++
                    }
                }




                var elemString = ""
                var cacheListSimpAds = ArrayList<Any>()

                cacheListSimpAds.addAll(adCache)
                Collections.reverse(yList)


                try {
                    yList.removeAt(0)
                } catch ( err : IndexOutOfBoundsException ) {

                }


                yList.toString()
                adCache.toString()
                cacheListSimpAds.toString()




                 try {
                     index = 0
                     while (index <= yList.size - 1  ) {

                         cacheListSimpAds.removeAt(yList[index])

                         index += 1
                     }

                } catch (err : Exception) {
                    err.printStackTrace()
                }


                val adsList = ArrayList<String>()
                var sample = ArrayList<String>()
                index = 0
                while (index <= cacheListSimpAds.size - 1) {
                    try {
                        (cacheListSimpAds[index] as Number).toDouble().toString().let { adsList.add(it) }

                        if ((cacheListSimpAds.size - 1 != index)) {
                            val samp = operatorList2[index].toString()
                            adsList.add(samp)
                        }
                    } catch ( err : IndexOutOfBoundsException) {

                    }

                    index += 1
                }
                adsList.toString()

                index = 0
                while (index <= adsList.size - 1 ) {
                    if (index == 0) {
                        sample.addAll(adsList)
                    }

                    if ("M" == adsList[index]) {
                        val prevIndex = index - 1

                        if ("=" == adsList[prevIndex]) {
                            val item = adsList[prevIndex].toString()
                            elemString = adsList[index - 2]

                            sample.add(index, adsList[prevIndex])
                            sample.add(index, ":")

                            elemString = adsList[prevIndex]
                        } else {
                            var adsTotalIsMinus = false
                            var adsTotal = 0.0
                            var g = -1
                            var hj = 0
                            var nextStart = 0
                            var p = 0
                            index = 0
                            while (index <= adsList.size - 1 ) {
                                val item = adsList[index].toString()
                                if ("M" == adsList[index]) {
                                    sample.add(index + p, adsTotal.toString())
                                    sample.add(index + p, ":")

                                    hj = index + 3
                                    nextStart = index + 4
                                    p += 2
                                    adsTotalIsMinus = true
                                } else {

                                    var mathOp : String
                                    if (!adsTotalIsMinus) {
                                        val item = adsList[index]
                                        if ( (0 == index) && index != g) {
                                            adsTotal = adsList[index].toDouble()
                                        } else {

                                            mathOp = adsList[index -1]
                                            when (mathOp[0]) {
                                                '+' -> {
                                                    adsTotal += adsList[index].toDouble()
                                                    val item = adsList[index].toString()
                                                }
                                                '-' -> adsTotal -= adsList[index].toDouble()
                                                '\u00f7' -> adsTotal /= adsList[index].toDouble()
                                                'x' -> adsTotal *= adsList[index].toDouble()
                                            }
                                        }


                                    } else {
                                        if ("%" == adsList[index]) {
                                            adsTotal = adsList[hj].toDouble()
                                            if (adsList.size >= nextStart) {
                                                g = index
                                                adsTotalIsMinus = false
                                            }
                                        }

                                    }

                                }
                                index += 1
                            }
                            elemString = adsList[prevIndex]
                        }
                    }

                    index += 1
                }
                index = 0



                while (index <= sample.size - 1)  {
                    if (currentInput != "MU") {
                        if (index % 2 == 0) {
                            expressionBuilder.append(sample[index])

                            expressionBuilder.append("\n")
                        } else {
                            expressionBuilder.append(sample[index])
                            expressionBuilder.append("\t")
                        }
                    }



                    index += 1


                }

                memoryMode = false
            } else {
                var i = 0
                while (i < operatorList2.size && i < answerCache.size) {
                    val xstring = currentInput

                    if (xstring == "=" || xstring == "%") {
                        val xCheck = mapKeyToSymbol(lastLabel)
                        if (currentInput != "MU") {
                            expressionBuilder.append(
                            previousValue.toString() + "\n" + mapKeyToSymbol(lastLabel) + labelChar + " " + firstOperand + "\n = " + result
                            )
                        }



                    }
                    i += 1
                }
            }
            if (expressionBuilder.isNotEmpty())
            {

                currentHistory = HistoryData()


                currentHistory.a = expressionBuilder.toString()
                history.add(0, currentHistory)

                val prefsEditor = myValPrefs.edit()
                val gson = Gson()

                val json = gson.toJson(history)
                prefsEditor.putString("MyObject", json)
                prefsEditor.apply()

                val hist = history.size


                answerCache.clear()
                operatorList2.clear()
                expressionTerms.clear()
                cacheList.clear()

                expressionBuilder.setLength(0)
                expressionBuilder.trimToSize()


            }

        } else {

            val startingLength = operatorList2.size




            if (startingLength > 2) {
                operatorList2.add(0, ' ')
                var i = 0
                while (i < operatorList2.size && i < answerCache.size) {
                    val xstring = currentInput

                    if (xstring == "=" || xstring == "%") {

                            val mathOp = decimalPlaces
                            val zAns = roundToScale(mathOp, answerCache[i])

                            currentBuilder.append(operatorList2[i].toString() + " " + zAns + "\n")
                        }

                    i += 1
                }
            } else if (!hasSquareRoot) {

                    var lLabelText = '\u0000'
                    try {
                        // The operator applied is the one before the closing "=" or "%".
                        for (i in 0 until operatorList2.size - 1) {
                            lLabelText = operatorList2[i]
                        }
                    } catch (err: Exception) {
                        err.printStackTrace()
                    }

                    val xstring = currentInput
                    if (xstring == "=" || xstring == "%") {
                        if (mapKeyToSymbol(lastLabel) == "MU") {
                            currentBuilder.append(previousValue).append("\n").append(mapKeyToSymbol(lastLabel)).append(" ").append(lLabelText).append(" ").append(firstOperand).append("\n").append(lastOperator).append(" ").append(result)
                            lastLabel =  ""
                        } else {
                            val mathOp = decimalPlaces
                            result = roundToScale(mathOp, result)



                            currentBuilder.append(previousValue).append("\n").append(lLabelText).append(" ").append(firstOperand).append("\n").append(lastOperator).append(" ").append(result)
                        }

                    }



            } else {
                hasSquareRoot = false
            }
            if (operatorList2.size > 2 ) {
                val xstring = currentInput
                if (xstring == "=" || xstring == "%") {

                    val mathOp = decimalPlaces
                    val zAnsFinal = roundToScale(mathOp, result)
                    currentBuilder.append(" = $zAnsFinal" + "\n")
                }

            }
            if (currentBuilder.isNotEmpty())
            {

                currentHistory = HistoryData()


                currentHistory.a = currentBuilder.toString()
                history.add(0, currentHistory)

                val prefsEditor = myValPrefs.edit()
                val gson = Gson()

                val json = gson.toJson(history)
                prefsEditor.putString("MyObject", json)
                prefsEditor.apply()

                val hist = history.size


                answerCache.clear()
                operatorList2.clear()
                expressionTerms.clear()
                cacheList.clear()

                currentBuilder.setLength(0)
                currentBuilder.trimToSize()

            }
            resultShown = false



        }




    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        if (loadingDialog != null && loadingDialog?.isShowing == true)
            loadingDialog?.cancel()
        if (progressDialog != null && progressDialog?.isShowing == true)
            progressDialog?.cancel()
        val activeSocket = socket
        if (activeSocket != null && activeSocket.connected())
            activeSocket.disconnect()
        val manager = appUpdateManager
        val listener = updateListener
        if (manager != null && listener != null)
            manager.unregisterListener(listener)
        super.onDestroy()
        unregisterReceiver(networkReceiver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val exitNativeUrlVisibility: Int? = database?.getAdsFormatDao()?.getEnableByFormat("Exit_Native")
            // Back is swallowed while the overlay is shown
            if (binding.overlayLayout.visibility == View.VISIBLE)
                return true
            val sharedPreference = getSharedPreferences(preferencesName, MODE_PRIVATE)
            if (sharedPreference.getBoolean(firstLaunchKey, true)) {
                val applicationContext = applicationContext
                val contextToUse = applicationContext ?: this
                val reviewManager: ReviewManager = ReviewManagerFactory.create(contextToUse)
                val task = reviewManager.requestReviewFlow()
                (task as Task<Any?>).addOnCompleteListener(ReviewCompleteListener(reviewManager, this, 1))
                sharedPreference.edit().putBoolean(firstLaunchKey, false).apply()
            } else {
                if (exitNativeUrlVisibility != null && exitNativeUrlVisibility == 1) {
                    bottomSheetDialog = BottomSheetDialog(this)
                    val sheetView = LayoutInflater.from(this).inflate(R.layout.exit_native, null)
                    bottomSheetDialog!!.setContentView(sheetView)
                    val adLayout = sheetView.findViewById<LinearLayout>(R.id.exit_native)
                    val btnNo = sheetView.findViewById<RelativeLayout>(R.id.rateNo)
                    val btnYes = sheetView.findViewById<RelativeLayout>(R.id.rateYes)
                    val btnNever = sheetView.findViewById<AppCompatButton>(R.id.btnRateAppNever)
                    if (nativeAd != null) {
                        val inflater = adLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val adView = inflater.inflate(R.layout.native_ad_view, null) as NativeAdView
                        adView.setMediaView(adView.findViewById<MediaView>(R.id.mediaView))
                        adView.setHeadlineView(adView.findViewById(R.id.headline))
                        adView.setBodyView(adView.findViewById(R.id.body))
                        adView.setCallToActionView(adView.findViewById(R.id.cta))
                        adView.setIconView(adView.findViewById(R.id.icon))
                        (adView.getHeadlineView() as TextView?)?.setText(nativeAd!!.getHeadline())
                        (adView.getBodyView() as TextView?)?.setText(nativeAd!!.getBody())
                        (adView.getCallToActionView() as AppCompatButton?)?.setText(nativeAd!!.getCallToAction())
                        if (nativeAd!!.getIcon() == null) (adView.getIconView() as ImageView?)?.visibility = View.GONE
                        else {
                            (adView.getIconView() as ImageView?)?.setImageDrawable(nativeAd!!.getIcon()?.getDrawable())
                            (adView.getIconView() as ImageView?)?.visibility = View.VISIBLE
                        }
                        adView.setNativeAd(nativeAd!!)
                        adLayout.removeAllViews()
                        adLayout.addView(adView)
                        adView.bringToFront()
                        adLayout.invalidate()
                    } else if (adView != null) {
                        val parent = adView!!.getParent()
                        (if (parent is ViewGroup) parent else null)?.removeView(adView)
                        adLayout.removeAllViews()
                        adLayout.addView(adView)
                        adLayout.setVisibility(View.VISIBLE)
                    } else if (customAdShown) {
                        if (database == null) database = RoomDatabaseGst.getDatabase(this)
                        val adv = database?.getRoomAdvertisementDao()?.getRoomAdvertisement()
                        dataList = ArrayList()
                        if (adv != null && adv.isNotEmpty()) {
                            adv.forEach { row ->
                                val model = Data()
                                model.setId(row.ID)
                                model.setColor(row.COLOR)
                                model.setIcon(MongodbUtility.imageBaseUrl + row.ICON)
                                model.setRating(row.RATING)
                                model.setBanner(MongodbUtility.imageBaseUrl + row.BANNER)
                                model.setAddTitle(row.ADDTITLE)
                                model.setDownload(row.DOWNLOAD)
                                model.setInstall(row.INSTALL)
                                model.setReview(row.REVIEW)
                                model.setScreenshots(ArrayList())
                                model.setFeatures(ArrayList())
                                model.setCategoryIds(ArrayList())
                                model.setAddDescription(row.ADDDESCD)
                                model.setDesignPage(row.DESIGNPAGE)
                                model.setIconUrl(MongodbUtility.imageBaseUrl + row.ICON)
                                model.setBannerUrl(MongodbUtility.imageBaseUrl + row.BANNER)
                                dataList?.add(model)
                            }
                        }
                        if (dataList != null && dataList!!.size > 0) {
                            Collections.shuffle(dataList)
                            val data = dataList!![0]
                            val inflater = adLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val exAdView = inflater.inflate(R.layout.exit_ad_view, null)
                            exAdView.findViewById<TextView>(R.id.headline).setText(data.getAddTitle())
                            exAdView.findViewById<TextView>(R.id.headline).setTextColor(Color.parseColor("#000000"))
                            exAdView.findViewById<TextView>(R.id.headline).setSelected(true)
                            exAdView.findViewById<TextView>(R.id.body).setText(data.getAddDescription())
                            exAdView.findViewById<TextView>(R.id.body).setTextColor(Color.parseColor("#000000"))
                            val btnInstall = exAdView.findViewById<AppCompatButton>(R.id.cta)
                            btnInstall.setText("INSTALL")
                            // INSTALL opens the ad's install link.
                            btnInstall.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.getInstall())))
                            }
                            if (data.getIcon() == null) {
                                exAdView.findViewById<AppCompatImageView>(R.id.icon).setVisibility(View.GONE)
                            } else Glide.with(this).load(data.getIcon()).into(exAdView.findViewById<AppCompatImageView>(R.id.icon))
                            if (data.getBanner() == null) {
                                exAdView.findViewById<ImageView>(R.id.mediaView).setVisibility(View.GONE)
                            } else Glide.with(this).load(data.getBanner()).into(exAdView.findViewById<ImageView>(R.id.mediaView))
                            adLayout.removeAllViews()
                            adLayout.setBackground(null)
                            adLayout.addView(exAdView)
                            adLayout.bringToFront()
                            adLayout.invalidate()
                        } else adLayout.visibility = View.GONE
                    }
                    btnNo.setOnClickListener(CalculatorClickListener(this, 7))
                    btnYes.setOnClickListener(CalculatorClickListener(this, 8))
                    btnNever.setOnClickListener(CalculatorClickListener(this, 9))
                    sheetView.findViewById<RelativeLayout>(R.id.rateNever).setOnClickListener(
                        CalculatorClickListener(this, 10))
                    bottomSheetDialog!!.setOnCancelListener(DialogCancelListener(this, 0))
                    bottomSheetDialog!!.setOnKeyListener(DialogKeyListener(this, 1))
                    bottomSheetDialog!!.show()
                } else {
                    if (backPressedOnce) {
                        exitProcess(0)
                    }
                    backPressedOnce = true
                    if (!isFinishing) {
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(DeferredTask(3), 2000)
                }
            }
            true
        } else super.onKeyDown(keyCode, event)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.premium -> {
                item.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    MenuItemEnableRunnable(0, item),
                    2000
                )
                if (AppUtility.isNetworkAvailable(this)) {
                    val window = window
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    window.statusBarColor = 0
                    val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    paywallLauncher.launchIfNeeded(androidId.toString())
                    if (isFinishing) {
                    }
                } else Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show()
            }

            R.id.webssite -> {
                item.isEnabled = false
                val webUrl = database?.getRoomConnectionDao()?.getRoomConnection(23) ?: ""
                if (webUrl != "") openCustomTab(this)
                Handler(Looper.getMainLooper()).postDelayed(MenuItemEnableRunnable(1, item), 1000)
            }

            R.id.history -> {
                item.isEnabled = false
                val navigateToHistory = NavigateToHistoryAction(this, item, 0)
                if (interstitialAd != null) {
                    interstitialAd?.show(this)
                    interstitialAd?.setFullScreenContentCallback(HistoryClickFullScreenCallback(this))
                } else {
                    onAdDismissed = navigateToHistory
                    historyWaitState = 0
                    handler.postDelayed(runnableHistory, 250)
                    setAdVisibility(0)
                    val historyAd = pickAd("History_int")
                    if (historyAd.adUnitIdNetwork == "Google") {
                        if (interstitialAd == null) {
                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(
                                this, historyAd.adUnitId, request,
                                HistoryClickLoadCallback(this))
                        }
                    } else {
                        setAdVisibility(android.view.View.GONE)
                        handler.removeCallbacks(runnableHistory)
                        onAdDismissed?.invoke()
                    }
                }
            }

            R.id.setting -> {
                item.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(MenuItemEnableRunnable(2, item), 2000)
                val intent = Intent(this, SettingsActivity::class.java)
                settingsLauncher.launch(intent)
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: android.view.Menu?): Boolean {
        menu?.findItem(R.id.premium)?.setVisible(premiumMenuVisible)
        super.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this@CalculatorActivity,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }


        vibrateEnabled = prefs!!.getBoolean("is_vibrate", true)
        soundEnabled = prefs!!.getBoolean("is_sound", true)
        decimalPlaces = when (prefs!!.getString("is_round", "2")) {
            "0.0" -> "1"
            "0.00" -> "2"
            "0.000" -> "3"
            "0.0000" -> "4"
            "0" -> "0"
            "0.00000"->"5"
            "0.000000"->"6"
            else -> "2"
        }
        val sharedPref: SharedPreferences = getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        val themePosition = sharedPref.getInt("Theme", 0)
        System.gc()
        when (themePosition) {
            0 -> {
                this@CalculatorActivity.runOnUiThread(
                    CalculatorThemeRunnable(this, 0))

            }

            1 -> {
                this@CalculatorActivity.runOnUiThread(
                    CalculatorThemeRunnable(this, 1)
                )

            }

            2 -> {
                this@CalculatorActivity.runOnUiThread(
                    CalculatorThemeRunnable(this, 2)
                )
            }

            3 -> {
                this@CalculatorActivity.runOnUiThread(
                    CalculatorThemeRunnable(this, 3)
                )

            }

            4 -> {
                this@CalculatorActivity.runOnUiThread(
                    CalculatorThemeRunnable(this, 4)
                )
            }

            5 -> {
                this@CalculatorActivity.runOnUiThread(
                   CalculatorThemeRunnable(this, 5)
                )
            }


        }

        if (database == null) {
            database = RoomDatabaseGst.getDatabase(this)
        }

    }
    override fun onStop() {
        super.onStop()
        backPressedOnce = false
    }

    fun bannerLoading(layout: LinearLayout, isTake: Boolean) {

        val isSho = database?.getRoomConnectionDao()?.getRoomConnection(22) ?: "false"

        if (isSho.toBoolean()) {
            val adsModel =
                if (isTake) {
                    takeAd("Home_banner")
                }
                else {
                    pickAd("Home_banner")
                }
            when (adsModel.adUnitIdNetwork) {

                "Google" -> {
                    val premium =
                        if (isPremium!!) {
                            "ca-app-pub-0000000000000000/0000000000"
                        }
                        else {
                            adsModel.adUnitId
                        }

                    AdLoader.Builder(this, premium).forNativeAd {
                        val maxHeight = dpToPx(250) // Set max height in pixels
                        val maxWidth = dpToPx(350)  // Set max width in pixels

                        // Set the layout parameters for the *parent* container
                        val params = RelativeLayout.LayoutParams(

                            maxWidth,maxHeight
                        ).apply {
                            addRule(RelativeLayout.CENTER_VERTICAL)
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }
                        // Inflate the child ad view
                        val adView = layoutInflater.inflate(R.layout.large_banner_ads, null)

                        // Apply layout params to populate containerServiceNewAd
                        val allView = adView.findViewById<RelativeLayout>(R.id.containerServiceNewAd2)
                        // The ad's container is sized to 350×250 dp and centred in its parent
                        // before the ad view is attached.
                        allView.layoutParams = params

                        layout.addView(adView)

                        // Populate the view with ad content
                        DataService.populateUnifiedNative(it, adView)
                    }.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {

                            removeBannerAd(layout)


                        }

                        override fun onAdLoaded() {
                        }
                    })
                        .build()
                        .loadAd(AdRequest.Builder().build())


                }

                "adaptive_banner" -> {

                    val adview = AdView(this)
                    adview.setAdSize(
                        AdSize.getInlineAdaptiveBannerAdSize(
                            AdSize.FULL_WIDTH,
                            getWidthDimenDp()
                        )
                    )
                    val premium =
                        if (isPremium!!) {
                            "ca-app-pub-0000000000000000/0000000000"
                        }
                        else {
                            adsModel.adUnitId
                        }

                    adview.adUnitId = premium
                    adview.loadAd(AdRequest.Builder().build())
                    adview.adListener = object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {

                            removeBannerAd(layout)



                        }

                        override fun onAdLoaded() {
                            layout.removeAllViews()


                            layout.addView(adview)
                        }
                    }
                }



            }
            if (!isTake){
                AppOpenManager(App.instance!!)
                val integer : Int ?= database?.getAdsFormatDao()?.getEnableByFormat("Exit_Native")
                if (integer != null) {
                    if (integer.toInt()==1){
                        nativeLoadingOnly(pickAd("Exit_Native"))
                    }
                }
            }


        }
    }
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            var sku = database?.getRoomSkuDao()?.getRoomSku()
            if (sku!=null && sku.isNotEmpty()){
                for (purchase in list) {
                    val jsonObject = JSONObject(purchase.originalJson)
                    val productId1 = jsonObject.getString("productId")//productId
                    verifyUser(productId1,purchase.purchaseToken)
                    val id = purchase.orderId
                    var taskKey: RoomConnection = RoomConnection()
                    taskKey.id = 19
                    taskKey.data = id ?: purchase.purchaseToken
                    database?.getRoomConnectionDao()?.insertRoomConnection(taskKey)
                }
            }






        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            this@CalculatorActivity.runOnUiThread(
                CashCounterRunnable(
                    Toast.makeText(
                        this,
                        "Purchase Canceled",
                        Toast.LENGTH_SHORT
                    ), 26
                )
            )


        }
    }

    fun clearAll() {
        adCache?.clear()
        operatorList2?.clear()
        expressionTerms?.clear()
        answerCache?.clear()

        currentBuilder.setLength(0)
        currentBuilder.trimToSize()
        expressionBuilder.setLength(0)
        expressionBuilder.trimToSize()
// ✅ Reset doubles
        firstOperand = 0.0
        previousValue = 0.0
        result = 0.0
    }

    fun setButtonBackgrounds(numberBg: Int, operatorBg: Int, functionBg: Int, specialBg: Int, equalsBg: Int) {
        // Number buttons
        listOf(
            binding.numberButton1, binding.numberButton2, binding.numberButton3, binding.numberButton4, binding.numberButton5,
            binding.numberButton6, binding.numberButton7, binding.numberButton8, binding.numberButton9, binding.numberButton10,
            binding.numberButton11, binding.numberButton12, binding.numberButton13, binding.numberButton14, binding.numberButton15,binding.numberButton16,
            binding.numberButton17,binding.numberButton18,
        ).forEach { it.setBackgroundResource(numberBg) }

        // Operator buttons
        listOf(
            binding.operatorButton1, binding.operatorButton2, binding.operatorButton3,
            binding.operatorButton4, binding.operatorButton5
        ).forEach { it.setBackgroundResource(operatorBg) }

        // Function buttons
        binding.functionButton1.setBackgroundResource(functionBg)
        binding.functionButton2.setBackgroundResource(functionBg)

        binding.specialButton.setBackgroundResource(specialBg)

        // Equals
        binding.equalsButton.setBackgroundResource(equalsBg)
    }
    fun mapKeyToSymbol(key: String): String {
        return when {
            key.startsWith("A", ignoreCase = true) ->
                if (key == "A") operatorList!![0] else operatorList!![5]
            key.startsWith("B", ignoreCase = true) ->
                if (key == "B") operatorList!![1] else operatorList!![6]
            key.startsWith("C", ignoreCase = true) ->
                if (key == "C") operatorList!![2] else operatorList!![7]
            key.startsWith("D", ignoreCase = true) ->
                if (key == "D") operatorList!![3] else operatorList!![8]
            key.startsWith("E", ignoreCase = true) ->
                if (key == "E") operatorList!![4] else operatorList!![9]
            key.startsWith("M", ignoreCase = true) ->
                "MU"
            else -> key
        }
    }
    /**-------------------------------------------------------------------------------------------
     *
     * Loads the stored connection settings and purchase orders from the Room database, shows the
     * premium expired popup once a day when an order reaches one of its reminder days, and then
     * schedules the sku data check.
     *
     *-------------------------------------------------------------------------------------------**/
    fun getSkuData() {
        MongodbUtility.primaryConnection =
            database?.getRoomConnectionDao()?.getRoomConnection(12)
        MongodbUtility.secondaryConnection =
            database?.getRoomConnectionDao()?.getRoomConnection(15)
        val roomOrderList = database?.getRoomOrderDao()?.getRoomOrder()
        if (roomOrderList != null) {
            if (roomOrderList.isNotEmpty()) {
                for (roomOrder in roomOrderList) {
                    val current = Calendar.getInstance()
                    val diff =
                        (current.timeInMillis - roomOrder.purchaseTime).toFloat() / (1000 * 60 * 60 * 24)
                    val lastyear = roomOrder.month - 7
                    val tenMonthExpired = roomOrder.month - 6
                    val nineMonthExpired = roomOrder.month - 5
                    val eightMonthExpired = roomOrder.month - 4
                    val sevenMonthExpired = roomOrder.month - 3
                    val sixMonthExpired = roomOrder.month - 2
                    val fiveMonthExpired = roomOrder.month - 1


                    val preferences = getSharedPreferences("PREFS_NAME", 0)
                    val dateFormatter = SimpleDateFormat("yyyyMMdd")

                    val currentDate = dateFormatter.format(Date())
                    if (!preferences.getString(
                            "LAST_LAUNCH_DATE",
                            "nodate"
                        )!!.contains(currentDate)
                    ) {
                        if (lastyear == diff.roundToLong().toInt()) {
                            dialog = Dialog(this)
                            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                            dialog?.window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                DisplayMetrics()
                            )
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            val yesBtn = dialog!!.findViewById<AppCompatButton>(R.id.btnYes)
                            yesBtn.setOnClickListener(CalculatorClickListener(this, 5))
                            dialog?.show()
                        } else if (tenMonthExpired == diff.roundToLong().toInt()) {
                            dialog = Dialog(this)
                            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                            dialog?.window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                DisplayMetrics()
                            )
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            val yesBtn = dialog?.findViewById<AppCompatButton>(R.id.btnYes)
                            val tvInfo = dialog?.findViewById<AppCompatTextView>(R.id.tvPremiumExpiredInfo)
                            tvInfo?.text = getString(R.string.premium_expired_ten_month)
                            yesBtn?.setOnClickListener(CalculatorClickListener(this, 0))
                            dialog?.show()
                        } else if (nineMonthExpired == diff.roundToLong().toInt()) {
                            dialog = Dialog(this)
                            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                            dialog?.window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                DisplayMetrics()
                            )
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            val yesBtn = dialog?.findViewById<AppCompatButton>(R.id.btnYes)
                            val tvInfo = dialog?.findViewById<AppCompatTextView>(R.id.tvPremiumExpiredInfo)
                            tvInfo?.text = getString(R.string.premium_expired_nine_month)
                            yesBtn?.setOnClickListener(CalculatorClickListener(this, 3))
                            dialog?.show()
                        } else if (eightMonthExpired == diff.roundToLong().toInt()) {
                            dialog = Dialog(this)
                            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                            dialog?.window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                DisplayMetrics()
                            )
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            val yesBtn = dialog?.findViewById<AppCompatButton>(R.id.btnYes)
                            val tvInfo = dialog?.findViewById<AppCompatTextView>(R.id.tvPremiumExpiredInfo)
                            tvInfo?.text = getString(R.string.premium_expired_eight_month)
                            yesBtn?.setOnClickListener(CalculatorClickListener(this, 4))
                            dialog?.show()
                        } else if (sevenMonthExpired == diff.roundToLong().toInt()) {
                            dialog = Dialog(this)
                            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                            dialog?.window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                DisplayMetrics()
                            )
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            val yesBtn = dialog?.findViewById<AppCompatButton>(R.id.btnYes)
                            val tvInfo = dialog?.findViewById<AppCompatTextView>(R.id.tvPremiumExpiredInfo)
                            tvInfo?.text = getString(R.string.premium_expired_seven_month)
                            yesBtn?.setOnClickListener(CalculatorClickListener(this, 2))
                            dialog?.show()
                        } else if (sixMonthExpired == diff.roundToLong().toInt()) {
                            dialog = Dialog(this)
                            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                            dialog?.window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                DisplayMetrics()
                            )
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            val yesBtn = dialog?.findViewById<AppCompatButton>(R.id.btnYes)
                            val tvInfo = dialog?.findViewById<AppCompatTextView>(R.id.tvPremiumExpiredInfo)
                            tvInfo?.text = getString(R.string.premium_expired_six_month)
                            yesBtn?.setOnClickListener(CalculatorClickListener(this, 6))
                            dialog?.show()
                        } else if (fiveMonthExpired == diff.roundToLong().toInt()) {
                            dialog = Dialog(this)
                            dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                            dialog?.window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                            (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                                DisplayMetrics()
                            )
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            val yesBtn = dialog?.findViewById<AppCompatButton>(R.id.btnYes)
                            val tvInfo = dialog?.findViewById<AppCompatTextView>(R.id.tvPremiumExpiredInfo)
                            tvInfo?.text = getString(R.string.premium_expired_five_month)
                            yesBtn?.setOnClickListener(CalculatorClickListener(this, 1))
                            dialog?.show()
                        }
                        preferences.edit().putString("LAST_LAUNCH_DATE", currentDate).apply()
                    }

                }
            }
        }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(SkuDataRunnable(this, handler), 250)
    }

    /**------------------------------------------------------------------------------------------
     *
     * This is primary method to load the ad.
     * It will take Ads object which requires to load the ad on screen
     *
     *------------------------------------------------------------------------------------------**/
    fun nativeLoadingOnly(ads: Ads) {
        if (!(database?.getRoomConnectionDao()?.getRoomConnection(22) ?: "false").toBoolean()) return
        if (ads.adUnitIdNetwork == "Google") {
            val builder = AdLoader.Builder(this, ads.adUnitId)
            builder.forNativeAd(PurchaseHistoryListener(this))
                .withAdListener(NativeAdListener(this))
            val adloader = builder.build()

            adloader.loadAd(AdRequest.Builder().build())
            // Inline adaptive banner ad
        } else if (ads.adUnitIdNetwork == "Google_inline_adaptive_banner") {
            val adView = AdView(this)
            adView.adSize = AdSize.getInlineAdaptiveBannerAdSize(AdSize.FULL_WIDTH,
                getHeightDimenDp())
            adView.adUnitId = ads.adUnitId
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.adListener = InlineBannerAdListener(this, adView)
        } else if (ads.adUnitIdNetwork == "CUSTOM") {
            customAdShown = true
        }

    }

    fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L).build()
        )
        (remoteConfig.fetchAndActivate() as Task<Any?>)
            .addOnCompleteListener(ReviewCompleteListener(remoteConfig, this, 0))
            .addOnFailureListener(RemoteConfigFailureListener(0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A purchase found in the store's history is sent to the server for verification, like a new
     * one in onPurchasesUpdated; nothing is unlocked here.
     */
    fun applyPurchase(productId: String, purchaseToken: String) {
        verifyUser(productId, purchaseToken)
    }

    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * A failed banner is cleared and the next one is taken for the same place.
     */
    fun removeBannerAd(layout: LinearLayout) {
        layout.removeAllViews()
        bannerLoading(layout, true)
    }
}

/**
 * Opens the link stored in connection entry 23 in a custom tab.
 */
fun openCustomTab(activity: Activity) {
    val url = database?.getRoomConnectionDao()?.getRoomConnection(23) ?: return
    CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
}

/**
 * Fills a native ad view from a loaded native ad: headline, body, call to action and icon.
 */
object DataService {
    fun populateUnifiedNative(nativeAd: NativeAd, view: View) {
        val adView = view as NativeAdView
        adView.setMediaView(adView.findViewById<MediaView>(R.id.mediaView))
        adView.setHeadlineView(adView.findViewById(R.id.headline))
        adView.setBodyView(adView.findViewById(R.id.body))
        adView.setCallToActionView(adView.findViewById(R.id.cta))
        adView.setIconView(adView.findViewById(R.id.icon))
        (adView.getHeadlineView() as TextView?)?.setText(nativeAd.getHeadline())
        (adView.getBodyView() as TextView?)?.setText(nativeAd.getBody())
        (adView.getCallToActionView() as AppCompatButton?)?.setText(nativeAd.getCallToAction())
        (adView.getIconView() as ImageView?)?.setImageDrawable(nativeAd.getIcon()?.getDrawable())
        adView.setNativeAd(nativeAd)
    }
}

/**
 * After the history interstitial closes, or fails to show, the loader and the wait stop and the
 * pending action runs.
 */
class HistoryClickFullScreenCallback(val activity: CalculatorActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.setAdVisibility(View.GONE)
        activity.handler.removeCallbacks(activity.runnableHistory)
        activity.onAdDismissed?.invoke()
        activity.interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onAdDismissedFullScreenContent()
    }
}

/**
 * Keeps a loaded history interstitial for runnableHistory to show; a failed load leaves none, and
 * runnableHistory then gives up after its retries.
 */
class HistoryClickLoadCallback(val activity: CalculatorActivity) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        activity.interstitialAd = ad
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.interstitialAd = null
    }
}

/**
 * The sku check that getSkuData schedules: it connects the billing client and asks the store for
 * the subscriptions bought, which PurchaseHistoryListener hands to applyPurchase. With no store
 * the setup fails and nothing is applied.
 */
class SkuDataRunnable(val activity: CalculatorActivity, val handler: Handler) : Runnable {
    override fun run() {
        val client = activity.billingClient ?: return
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS).build(),
                        PurchaseHistoryListener(activity)
                    )
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }
}

/**
 * A native exit ad that fails to load is replaced by the next one stored for "Exit_Native".
 */
class NativeAdListener(val activity: CalculatorActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.nativeLoadingOnly(takeAd("Exit_Native"))
    }
}

/**
 * Keeps an inline banner for the exit sheet once it loads; a failed one is replaced by the next
 * stored "Exit_Native" ad.
 */
class InlineBannerAdListener(val activity: CalculatorActivity, val adView: AdView) : AdListener() {
    override fun onAdLoaded() {
        activity.adView = adView
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.nativeLoadingOnly(takeAd("Exit_Native"))
    }
}
