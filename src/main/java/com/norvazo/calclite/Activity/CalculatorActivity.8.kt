package com.norvazo.calclite.Activity

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.PurchasesUpdatedListener
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.getHeightDimenDp
import com.norvazo.calclite.database.room.Ads
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.databinding.LayoutCalculatorActivityBinding
import com.norvazo.calclite.mongodb.MongodbUtility
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToLong
import unnamed.CalculatorClickListener
import unnamed.PurchaseHistoryListener
import unnamed.RemoteConfigFailureListener
import unnamed.ReviewCompleteListener
import unnamed.UpdateDownloadedListener

/**
 * Main calculator screen. It also handles billing purchase updates and paywall results, shows
 * premium reminder popups and loads native or banner ads.
 */
class CalculatorActivity : RootClass(), View.OnClickListener, PurchasesUpdatedListener,
    PaywallResultHandler {
    var isFlagSet = false
    var textView: AppCompatTextView? = null
    var dialog: Dialog? = null
    var progressDialog: Dialog? = null
    lateinit var adList: ArrayList<Ads>
    var updateListener: UpdateDownloadedListener? = null
    lateinit var binding: LayoutCalculatorActivityBinding
    lateinit var paywallLauncher: PaywallActivityLauncher
    var secondList: ArrayList<Any>? = null
    var thirdList: ArrayList<Any>? = null
    var fourthList: ArrayList<Any>? = null
    /**
     * Only nativeLoadingOnly sets this, and only when the ad network is "CUSTOM".
     */
    var customAdShown = false
    /**-------------------------------------------------------------------------------------------
     *
     * Loads the stored connection settings and purchase orders from the Room database, shows the
     * premium expired popup once a day when an order reaches one of its reminder days, and then
     * schedules the sku data check.
     *
     *-------------------------------------------------------------------------------------------**/
    fun getSkuData() {
        // Connection settings are stored under keys 12 and 15. Both become null when the database
        // is null.
        MongodbUtility.primaryConnection =
            database?.getRoomConnectionDao()?.getRoomConnection(12)
        MongodbUtility.secondaryConnection =
            database?.getRoomConnectionDao()?.getRoomConnection(15)
        // A null or empty order list skips the popup logic, but the sku check at the end is still
        // scheduled.
        val roomOrderList = database?.getRoomOrderDao()?.getRoomOrder()
        if (roomOrderList != null) {
            if (roomOrderList.isNotEmpty()) {
                for (roomOrder in roomOrderList) {
                    val current = Calendar.getInstance()
                    // Whole days elapsed since purchase, as a float. For example, 36 hours gives
                    // 1.5, which roundToLong turns into 2 for the comparisons below.
                    val diff =
                        (current.timeInMillis - roomOrder.purchaseTime).toFloat() / (1000 * 60 * 60 * 24)
                    // The reminder days are offsets below roundOrder.month. With month = 30 they
                    // fall on days 23 through 29. The seven values are always distinct, so at most
                    // one branch can match.
                    val lastyear = roomOrder.month - 7
                    val tenMonthExpired = roomOrder.month - 6
                    val nineMonthExpired = roomOrder.month - 5
                    val eightMonthExpired = roomOrder.month - 4
                    val sevenMonthExpired = roomOrder.month - 3
                    val sixMonthExpired = roomOrder.month - 2
                    val fiveMonthExpired = roomOrder.month - 1


                    // The popup is limited to one per calendar day through LAST_LAUNCH_DATE.
                    val preferences = getSharedPreferences("PREFS_NAME", 0)
                    val dateFormatter = SimpleDateFormat("yyyyMMdd")

                    // Eight digits of year, month and day, in the device's default time zone.
                    val currentDate = dateFormatter.format(Date())
                    // The "nodate" default never contains the formatted date, so the first run
                    // ever passes this check.
                    if (!preferences.getString(
                            "LAST_LAUNCH_DATE",
                            "nodate"
                        )!!.contains(currentDate)
                    ) {
                        // This branch keeps the layout's default text and does not set
                        // tvPremiumExpiredInfo.
                        if (lastyear == diff.roundToLong().toInt()) {
                            // Each branch replaces the dialog field, so it holds only the last
                            // popup created.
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
                            // MATCH_PARENT on both axes together with the transparent background
                            // makes the popup cover the whole screen.
                            dialog?.window?.setLayout(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            // Touching outside the dialog and pressing back are both disabled, so
                            // the popup stays until the btnYes handler acts.
                            dialog?.setCanceledOnTouchOutside(false)
                            dialog?.setCancelable(false)

                            dialog?.setContentView(R.layout.layout_premium_expired_popup)
                            // The !! cannot fail here because dialog was assigned just above.
                            val yesBtn = dialog!!.findViewById<AppCompatButton>(R.id.btnYes)
                            // The CalculatorClickListener codes do not follow the branch order: 5,
                            // 0, 3, 4, 2, 6, 1 from the earliest day to the latest. Keep each code
                            // paired with its branch.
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
                        // The date is written whether or not a popup was shown. apply() updates
                        // the in-memory preferences at once, so later orders in this same loop
                        // fail the check above. In effect, only the first order is tested each
                        // day.
                        preferences.edit().putString("LAST_LAUNCH_DATE", currentDate).apply()
                    }

                }
            }
        }

        // The sku check runs on the main looper 250 ms after this method returns, even when no
        // orders were found.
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
        // The network names must match exactly, including case. Any other value loads nothing.
        if (ads.adUnitIdNetwork == "Google") {
            val builder = AdLoader.Builder(this, ads.adUnitId)
            // PurchaseHistoryListener receives the loaded native ad, and NativeAdListener handles
            // ad events such as load failure.
            builder.forNativeAd(PurchaseHistoryListener(this))
                .withAdListener(NativeAdListener(this))
            val adloader = builder.build()

            adloader.loadAd(AdRequest.Builder().build())
            // Inline adaptive banner ad
        } else if (ads.adUnitIdNetwork == "Google_inline_adaptive_banner") {
            val adView = AdView(this)
            // The banner spans the full width, with a height cap from getHeightDimenDp.
            adView.adSize = AdSize.getInlineAdaptiveBannerAdSize(AdSize.FULL_WIDTH,
                getHeightDimenDp(this))
            adView.adUnitId = ads.adUnitId
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.adListener = InlineBannerAdListener(this, adView)
        } else if (ads.adUnitIdNetwork == "CUSTOM") {
            // A custom ad makes no network request; it only sets the flag.
            customAdShown = true
        }

    }

    /**
     * Fetches and activates Firebase Remote Config. Fetches are throttled to one per 3600 s (one
     * hour), and inside that window fetchAndActivate uses the cached values.
     */
    fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L).build()
        )
        // The complete listener runs on both success and failure, so the failure listener also
        // runs alongside it when the fetch fails.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(ReviewCompleteListener(remoteConfig, this, 0))
            .addOnFailureListener(RemoteConfigFailureListener(0))
    }

    /**
     * This only forwards to super, and adds no handling of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    companion object {
        /**
         * The companion list is shared by every instance and lasts as long as the process, not the
         * activity.
         */
        val history: ArrayList<HistoryData> = ArrayList()
    }
}
