package com.norvazo.calclite.Activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.norvazo.calclite.App
import com.norvazo.calclite.R
import com.norvazo.calclite.database.room.databaseInstance
import com.norvazo.calclite.databinding.DialogSubscriptionDetectedBinding
import com.norvazo.calclite.databinding.LayoutCalculatorActivityBinding
import com.norvazo.calclite.databinding.LayoutLoadAdBinding
import com.norvazo.calclite.socket.hideNavigationBars
import com.norvazo.calclite.socket.isSubscribed
import com.norvazo.calclite.socket.socketEventCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class CalculatorActivity : RootClass(), View.OnClickListener,
    PurchasesUpdatedListener, PaywallResultHandler {
    private var billingClient: BillingClient? = null
    private var paywallLauncher: PaywallActivityLauncher? = null
    private var subscriptionDialog: Dialog? = null
    private var loadingDialog: Dialog? = null
    private var adItems: ArrayList<String>? = null
    var appUpdateManager: AppUpdateManager? = null
    private var myValPrefs: SharedPreferences? = null
    var updateListener: InstallStateUpdatedListener? = null
    private var bannerAdMissing = false
    private var customAdShown = false
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isNetworkConnected()) {
                fetchRemoteConfig()
            }
        }
    }
    private lateinit var binding: LayoutCalculatorActivityBinding
    var prefs: SharedPreferences? = null
    private var prefsEditor: SharedPreferences.Editor? = null
    private var rateDialog: Dialog? = null
    private var operatorList2: ArrayList<String>? = null
    private var progressDialog: Dialog? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Java's DecimalFormat applies only the last grouping interval, so this groups every three
     * digits and always prints five decimals: 1234567.5 becomes "1,234,567.50000".
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#,##,##,##,##0.00000")
    /**
     * No locale is given, so the month abbreviation follows the device locale. Stored date strings
     * compared against this text must have been written under the same locale.
     */
    private val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
    private var displayText: String? = null

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutCalculatorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNavigationBars(window)
        if (isSubscribed()) {
            binding.layoutBannerAdsContainer.visibility = View.GONE
        } else {
            val database = databaseInstance
            // Without an enabled "Home_banner" row the banner is not requested; the flag records
            // that it is missing.
            val formatEntry = database?.adsFormatDao()?.getEnableByFormat("Home_banner")
            if (formatEntry == null) {
                bannerAdMissing = true
            } else {
                loadBanner(binding.layoutBannerAdsContainer, false)
            }
        }
        if (isNetworkConnected()) {
            fetchRemoteConfig()
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
        // once. While online, fetchRemoteConfig runs here as well as in the check above.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)

        paywallLauncher = PaywallActivityLauncher(this, this)
        loadingDialog = Dialog(this)
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // dialog throws.
        loadingDialog!!.requestWindowFeature(1)
        val loadingBinding = LayoutLoadAdBinding.inflate(layoutInflater)
        loadingDialog?.setContentView(loadingBinding.root)
        // Flag 256 (layout stable), a transparent background and a transparent status bar let the
        // match-parent loading layout cover the whole screen.
        loadingDialog?.window?.decorView?.setSystemUiVisibility(256)
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        loadingDialog?.window?.statusBarColor = 0x00000000
        loadingDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        subscriptionDialog = Dialog(this)
        subscriptionDialog!!.getWindow()
            ?.setBackgroundDrawableResource(R.color.white)
        // The subscription dialog can't be dismissed by back or an outside touch. Only code
        // holding the reference can close it.
        subscriptionDialog?.setCanceledOnTouchOutside(false)
        subscriptionDialog?.setCancelable(false)

        val subscriptionBinding = DialogSubscriptionDetectedBinding.inflate(layoutInflater)
        subscriptionDialog?.setContentView(subscriptionBinding.root)

        val subscription_animation =
            subscriptionDialog?.findViewById<LottieAnimationView>(R.id.animation_view)
        subscription_animation?.setAnimation(R.raw.new_purchase_animation)
        myValPrefs = getSharedPreferences("myVal", MODE_PRIVATE)
        // The global socket callback now shows this activity's dialog, so it must be set after
        // subscriptionDialog is built.
        socketEventCallback = { subscriptionDialog?.show() }
        System.gc()
        App.currentActivity = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        initViews()
        // The billing library's build() throws unless enablePendingPurchases is called first.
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
        val DateModel = SimpleDateFormat("dd-MMM-yyyy")
        val curDate = DateModel.format(date_new)
        rateDialog = Dialog(this)
        rateDialog!!.requestWindowFeature(1)
        rateDialog?.setContentView(R.layout.dialog_rate_us)
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; -1 for both sizes below is
        // MATCH_PARENT.
        rateDialog?.window?.addFlags(1024)
        rateDialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        rateDialog?.setCanceledOnTouchOutside(false)
        rateDialog?.setCancelable(false)
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        rateDialog?.window
            ?.setLayout(-1, -1)
        val date = Calendar.getInstance().time
        displayText = dateFormat.format(date)
        // The update check runs at most once per calendar day. The day is recorded when the check
        // starts, not when it succeeds, so a failed check is not retried that day.
        if (displayText != prefs?.getString("update", "")) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager?.getAppUpdateInfo()
            appUpdateInfoTask?.addOnSuccessListener(OnSuccessListener<AppUpdateInfo?> { appUpdateInfo: AppUpdateInfo? ->
                if (appUpdateInfo!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        val updateListenerFlexible =
                            InstallStateUpdatedListener { installState: InstallState ->
                                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                                    showCompletedUpdate(appUpdateManager)
                                }
                            }
                        appUpdateManager?.registerListener(updateListenerFlexible)
                        // The update result comes back to this activity under request code 124.
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo, AppUpdateType.FLEXIBLE, this,
                            124
                        )
                    }
                } else {
                    Log.d("AppUpdate", "Version already updated or update not available.")
                }
            })
            updateListener = InstallStateUpdatedListener { state: InstallState ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) showCompletedUpdate(
                    appUpdateManager
                )
            }
            appUpdateManager?.registerListener(updateListener!!)
            prefsEditor?.putString("update", displayText)
            prefsEditor?.putInt("updateVer", 51)
            prefsEditor?.apply()
        }
        // The default uses slashes, so it can never equal the dash-separated date text. The
        // deferral is cleared only on the exact stored day.
        if (displayText == prefs?.getString("Rate_After_Five_Day_Date", "26/01/1990")) {
            prefsEditor?.putBoolean("Rate_After_Five_Day", false)?.apply()
        }
        if (!prefs!!.getBoolean(
                "Rate_After_Five_Day",
                false
            )
        ) {
            // Each qualifying launch flips Rate_First_Time. The first sets it true; the second
            // sets it false and stores today in Rate_Date, which skips this block for the rest of
            // that day.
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
            ?.setLayout(-1, -1)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setCancelable(false)

        // This reuses the subscription layout but swaps in the spinner animation, so both dialogs
        // share the same animation_view id.
        val progressDialogBinding = DialogSubscriptionDetectedBinding.inflate(layoutInflater)
        progressDialog?.setContentView(progressDialogBinding.root)
        val progress_animation =
            progressDialog?.findViewById<LottieAnimationView>(R.id.animation_view)
        progress_animation?.setAnimation(R.raw.spinner_animation)
    }
}
