package com.norvazo.calclite.Activity

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.norvazo.calclite.App
import com.norvazo.calclite.Classes.common.AppOpenManager
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.getWidthDimenDp
import com.norvazo.calclite.database.RoomConnection
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.databinding.LayoutCalculatorActivityBinding
import com.norvazo.calclite.socket.pickAd
import com.norvazo.calclite.socket.takeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.text.DecimalFormat
import java.util.ArrayList
import org.json.JSONObject
import unnamed.CalculatorThemeRunnable
import unnamed.CashCounterRunnable

/**
 * Screen for the calculator. It also receives Play Billing purchase updates and paywall results.
 */
class CalculatorActivity : RootClass(), View.OnClickListener , PurchasesUpdatedListener,
    PaywallResultHandler {
    lateinit var binding: LayoutCalculatorActivityBinding
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * These live in the companion, so every instance of this activity shares them.
     */
    companion object{
        var backPressedOnce= false
        /**
         * Nullable, but bannerLoading dereferences it with !!, so it must never be set to null.
         */
        var isPremium: Boolean? = false
    }
    /**
     * mapKeyToSymbol reads from this by index. Index 1 holds the Unicode minus "−" and index 2 the
     * ASCII hyphen "-", so they are different strings.
     */
    private val operatorList: ArrayList<String>? = arrayListOf(
        "+",
        "−",
        "-",
        "÷",
        "×",
        "-2"
    )
    private val currentBuilder = StringBuilder()
    private var result: Double = 0.0
    private var operatorList2: ArrayList<Any>? = arrayListOf()
    private var firstOperand: Double = 0.0
    private var previousValue: Double = 0.0
    private var decimalPlaces = "2"
    private var soundEnabled: Boolean = true
    private var vibrateEnabled: Boolean = true
    private var prefs: SharedPreferences? = null
    private val expressionBuilder = StringBuilder()
    private var operandStack = arrayListOf<Any>()
    private var expressionTerms: ArrayList<Any>? = arrayListOf()
    private var answerCache: ArrayList<Any>? = arrayListOf()
    private var displayText: String? = null
    private var displayList = arrayListOf<Any>()
    private var operandValues = arrayListOf<Any>()
    private var adList = arrayListOf<Any>()
    private var adCache: ArrayList<Any>? = arrayListOf()
    private val decimalFormat = DecimalFormat()
    private var count = 0
    /**
     * Settings are re-read on every resume, so changes made on another screen apply when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this@CalculatorActivity,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }


        // prefs must be assigned before the first onResume, or the !! throws.
        vibrateEnabled = prefs!!.getBoolean("is_vibrate", true)
        soundEnabled = prefs!!.getBoolean("is_sound", true)
        // Turns the stored rounding pattern into a digit count. For example, "0.000" becomes "3".
        // A missing or unknown value falls back to "2".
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
        val sharedPref2: SharedPreferences = getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        val themePosition = sharedPref2.getInt("Theme", 0)
        System.gc()
        // Only positions 0 to 5 post a theme. Any other stored value leaves the current look
        // unchanged.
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

        // The database is created here only if nothing has set it yet. bannerLoading uses safe
        // calls, so it still runs while it is null.
        if (database == null) {
            database = RoomDatabaseGst.getDatabase(this)
        }

    }
    override fun onStop() {
        super.onStop()
        // Cleared on stop, so a back press before leaving does not count toward a double-press
        // after the user returns.
        backPressedOnce = false
    }

    /**
     * Connection row 22 acts as the ad switch. If the row or the database is missing, the value
     * becomes "false" and nothing loads. isTake picks takeAd rather than pickAd for the
     * "Home_banner" entry.
     */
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
            // Only "Google" (native) and "adaptive_banner" load anything. Other network names skip
            // straight to the exit-ad step below.
            when (adsModel.adUnitIdNetwork) {

                "Google" -> {
                    // Premium users get this fixed unit id instead of the configured one.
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
                        val allView = findViewById<RelativeLayout>(R.id.containerServiceNewAd2)
                        // The container from this screen's layout is sized to 350×250 dp and
                        // centred in its parent before it is attached.
                        allView.layoutParams = params

                        layout.addView(allView)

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
                            getWidthDimenDp(this)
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
                            // Existing children are removed first, so repeated loads do not stack
                            // banners.
                            layout.removeAllViews()


                            layout.addView(adview)
                        }
                    }
                }



            }
            // The exit native ad is prepared only for the pickAd path, and only when its format
            // flag reads exactly 1. A null flag skips it.
            if (!isTake){
                AppOpenManager(App.instance!!)
                val integer : Int ?= database?.getAdsFormatDao()?.getEnableByFormat("Exit_Native")
                if (integer != null) {
                    if (integer.toInt()==1){
                        loadAds(pickAd("Exit_Native"))
                    }
                }
            }


        }
    }
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {
        // Other response codes, and OK with a null list, do nothing apart from the cancel toast
        // below.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            var sku = database?.getRoomSkuDao()?.getRoomSku()
            // Purchases are processed only when at least one SKU is stored.
            if (sku!=null && sku.isNotEmpty()){
                for (purchase in list) {
                    val jsonObject = JSONObject(purchase.originalJson)
                    val productId1 = jsonObject.getString("productId")//productId
                    verifyUser(productId1,purchase.purchaseToken)
                    val id = purchase.orderId
                    var taskKey: RoomConnection = RoomConnection()
                    // Every purchase writes to the same connection id 19. The order id is stored,
                    // or the purchase token when orderId is null.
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

    /**
     * Resets the calculation state. operandStack, displayList, operandValues, adList and the
     * settings are left as they are.
     */
    fun clearAll() {
        adCache?.clear()
        operatorList2?.clear()
        expressionTerms?.clear()
        answerCache?.clear()

        currentBuilder.setLength(0)
        // trimToSize also releases the buffer capacity, not just the length.
        currentBuilder.trimToSize()
        expressionBuilder.setLength(0)
        expressionBuilder.trimToSize()
// ✅ Reset doubles
        firstOperand = 0.0
        previousValue = 0.0
        result = 0.0
    }

    /**
     * Applies one background resource to each button group: 18 number keys, 5 operator keys, 2
     * function keys, the special key and equals.
     */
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
    /**
     * An exact "A" to "E" maps to indexes 0 to 4. For example, "D" gives "÷". A longer key with
     * that first letter takes the second index instead, so "A" followed by more characters gives
     * "-2". The prefix test ignores case, so a lone "a" takes the second branch. Keys starting
     * with M become "MU", and anything else is returned unchanged.
     */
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

}
