package com.norvazo.calclite.Activity

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.norvazo.calclite.Classes.HistoryData
import com.norvazo.calclite.databinding.LayoutCalculatorActivityBinding
import com.norvazo.calclite.socket.emitEvent
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.gson.JsonObject
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import unnamed.InsetsListener
import unnamed.UpdateDownloadedListener

class CalculatorActivity : RootClass(), View.OnClickListener, PurchasesUpdatedListener,
    PaywallResultHandler {


    var currentValue: Double = 0.0
    var operand: Double = 0.0
    var memory: Double = 0.0
    var result: Double = 0.0
     var firstOperand: Double = 0.0
     var previousValue: Double = 0.0
    var adCache: ArrayList<Any>? = null
    var adList: ArrayList<Any>? = null
    var adItems: ArrayList<Any>? = null
    var currentInput2: String = ""
     var currentInput3: String = ""
    var decimalText: String = ""
    /**
     * "@#############" allows 1 to 14 significant digits rather than fixed decimals, so 1/3 shows
     * as 0.3333333333333 and tiny or huge results are not cut to zero decimals.
     */
    val decimalFormat: DecimalFormat = DecimalFormat("@#############")
    /**
     * Shows at most two fraction digits.
     */
    private val decimalFormat2: DecimalFormat = DecimalFormat("#,##,##,###.##")
    var digitCount: Int = -1
    var lastOperator: Char = '='
    var pendingOperator: Char = '='
    val currentBuilder: StringBuilder = StringBuilder()
    val expressionBuilder: StringBuilder = StringBuilder()
    var lastLabel: String = ""
    val operatorList: ArrayList<Any> = ArrayList<Any>()
    var labelChar: Char = '='
    var formulaTokens: ArrayList<Any>? = null
    var expressionTerms: ArrayList<Any>? = null


     var resultShown: Boolean = false
     val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    var operatorList2: ArrayList<Any>? = null
    var displayText: String = ""
    var answerCache: ArrayList<Any>? = null
    var formattedValue: String? = null
    var billingClient: BillingClient? = null
    var customAdShown: Boolean = false
    var nativeAd: NativeAd? = null
     val firstLaunchKey: String = "isFirstLaunch"
    val preferencesName: String = "AppPreferences"
    var selectedPosition: Int = 0
    lateinit var paywallLauncher: PaywallActivityLauncher
    var rateDialog: Dialog? = null
    var loadingDialog: Dialog? = null
    /**
     * Called on every connectivity broadcast. When online, the interstitial and banner are
     * reloaded each time. When offline, a toast is shown instead.
     */
    val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (isNetworkAvailable()) {
                loadAds()
                loadBannerAd(binding.layoutBannerAdsContainer, false)
            } else {
                Toast.makeText(this@CalculatorActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }
    val handler: Handler = Handler(Looper.getMainLooper())
    var autoReplayTimer: CountDownTimer? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    // Waits for the interstitial ad to load, polling every 250 ms, and gives up after 20 retries
    val runnableHistory: Runnable = object : Runnable {
        // Runs on the main looper, so it may call show() and touch views directly. It either shows
        // the ad or gives up, and onAdDismissed fires on both paths so the caller continues either
        // way.
        override fun run() {
            if (interstitialAd != null) {
                interstitialAd?.show(this@CalculatorActivity)
                interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Dropping the reference means the next pass through this runnable cannot
                        // show the same ad again.
                        interstitialAd = null
                        onAdDismissed?.invoke()
                    }
                }
            } else {
                // The counter only grows here and is never reset in this runnable, so later posts
                // start from whatever count is left.
                if (historyWaitState > 20) {
                    // 8 is View.GONE. The loading overlay is hidden before control returns to the
                    // caller.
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
    /**
     * Retry counter for runnableHistory, compared against 20.
     */
    var historyWaitState: Int = 0
    var onAdDismissed: (() -> Unit)? = null
    lateinit var binding: LayoutCalculatorActivityBinding
    var displayList: ArrayList<Any>? = null
    var dialog: Dialog? = null
    var progressDialog: Dialog? = null


    var relativeLayout: RelativeLayout? = null
    var audioManager: AudioManager? = null
    var interstitialAd: InterstitialAd? = null

    var appUpdateManager: AppUpdateManager? = null
    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null
    val itemList: ArrayList<Any> = ArrayList()
    var eventLog: ArrayList<Any>? = null
    var numberList: ArrayList<Any>? = null
    var entryList: ArrayList<Any>? = null
    var valueList: ArrayList<Any>? = null
    var inputText: String? = null

    var adsDisplayed: Boolean = false

     var subscriptionDialog: Dialog? = null
    var bannerAdsContainer: LinearLayout? = null

     var adView: AdView? = null

    var bannerAdMissing = false
    var index = 0
     var adsAvailable = false
     var soundEnabled = false
     var vibrateEnabled = false

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        InsetsListener()
    )
     var firstLaunch: Boolean = true
    var updateListener: UpdateDownloadedListener? = null
    var displayPrimary: AppCompatTextView? = null
    var displaySecondary: AppCompatTextView? = null
    var displayError: AppCompatTextView? = null
    var displayResult: AppCompatTextView? = null
    var displayHistory: AppCompatTextView? = null
    var displayOperator: AppCompatTextView? = null
    var displayMemory: AppCompatTextView? = null
    var countDisplay: AppCompatTextView? = null
    var historyIndex: Int = 0

    var currentHistory: HistoryData? = null
    var myValPrefs: SharedPreferences? = null


    var hasSquareRoot: Boolean = false
     var decimalPlaces: String? = null
     var displayMode: Int = 0

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE. It only affects the ad
     * loading overlay.
     */
    fun setAdVisibility(visibility: Int) {

        binding.layoutAdLoading.visibility = visibility
    }


    companion object {
        val history =
            ArrayList<Any>()
        var isPremium: Boolean? = false
        var backPressedOnce: Boolean =
            false

        /**
         * Sends the purchase's package name, sku and token as one JSON string on the "verify_user"
         * socket event. Nothing is returned, so any answer must arrive through that socket.
         */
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
         * Rounds value half-up to 0 to 5 decimal places. Any other decimalPlaces string leaves
         * value unchanged, so an unset preference means no rounding.
         */
        fun roundToScale(decimalPlaces: String, value: Double): Double {
            // BigDecimal cannot hold NaN or infinity, so these are passed through before any
            // conversion.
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

                else -> return value
            }

            try {
                // BigDecimal.valueOf starts from the shortest decimal string of the double, so
                // 2.345 at scale "2" gives 2.35 rather than being hurt by binary error.
                return BigDecimal.valueOf(value).setScale(values, RoundingMode.HALF_UP)
                    .toDouble()
            } catch (e: java.lang.NumberFormatException) {
                return value
            } catch (e: java.lang.ArithmeticException) {
                return value
            }

        }


    }



    /**
     * Splits the vertical space as 0.08 + 0.07 + 0.17 + 0.68 = 1.00 for top bar, status bar,
     * display and keypad. Each weight only takes effect because its params are assigned back,
     * which requests a new layout.
     */
    fun adjustLayoutWeights() {
        // Get the current layout parameters for the views and cast them to LinearLayout.LayoutParams
        val layoutParams3 = binding.layoutTopBar.layoutParams as LinearLayout.LayoutParams
        val layoutParams2 = binding.layoutStatusBar.layoutParams as LinearLayout.LayoutParams
        val layoutParams4 = binding.layoutDisplay.layoutParams as LinearLayout.LayoutParams
        val layoutParams1 = binding.layoutKeypad.layoutParams as LinearLayout.LayoutParams

        // Set the weights for each layout parameter
        layoutParams3.weight = 0.08f
        layoutParams4.weight = 0.17f
        layoutParams2.weight = 0.07f
        layoutParams1.weight = 0.68f

        // Apply the updated layout parameters to the views
        binding.layoutTopBar.layoutParams = layoutParams3
        binding.layoutStatusBar.layoutParams = layoutParams2
        binding.layoutDisplay.layoutParams = layoutParams4
        binding.layoutKeypad.layoutParams = layoutParams1
    }


    /**
     * An empty list returns true. arrayList[0] is only read inside the loop, so it is never
     * reached when the list is empty.
     */
    fun allElementsEqual(arrayList: ArrayList<String>): Boolean {
        for (str in arrayList) {
            if (str != arrayList[0]) {
                return false
            }
        }
        return true
    }

    /**
     * colorPrimary goes to the digit, dot, clear, back, markup and memory keys. colorSecondary
     * goes to the operator keys, including sqrt, percent, equal and GT.
     */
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

}
