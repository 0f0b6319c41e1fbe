/*
 * Hosts the app's main screen, where a navigation drawer and toolbar move between tool screens
 * through switchMenu, and the options menu shows the items that fit currentMenu. It also runs
 * several ad flows: a Home banner in the bottom layout, a History interstitial that a polling
 * runnable waits for before HistoryActivity opens, and an exit bottom sheet on Back that shows, in
 * order of preference, a preloaded native ad, an inline banner or a stored custom ad. Ad loads
 * depend on stored connection value 22, the ads-format table, UMP consent and isSubscribed, and a
 * failed load calls loadBannerAd or loadNativeAd again through takeAd. onCreate has to run before
 * the rest: it sets binding, the paywall launcher and the connectivity receiver that onDestroy
 * unregisters. RevenueCat customer-info updates are saved under connection key 18.
 */
package com.norvazo.calclite.Activity

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.toColorInt
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.calldorado.Calldorado
import com.calldorado.log.B5B
import com.norvazo.calclite.Activity.ui.cash.CashCounterFragment
import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment
import com.norvazo.calclite.Activity.ui.clock.WorldClockFragment
import com.norvazo.calclite.App
import com.norvazo.calclite.Classes.common.AppOpenManager
import com.norvazo.calclite.CustomAd.model.Data
import com.norvazo.calclite.Menu
import com.norvazo.calclite.R
import com.norvazo.calclite.Utility.AppUtility
import com.norvazo.calclite.Utility.remoteData
import com.norvazo.calclite.Utility.getHeightDimenDp
import com.norvazo.calclite.Utility.getWidthDimenDp
import com.norvazo.calclite.Utility.hideKeyboard
import com.norvazo.calclite.database.room.Ads
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.dataList
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.databinding.ActivityHomeBinding
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.SocketListener
import com.norvazo.calclite.socket.hideNavigationBars
import com.norvazo.calclite.socket.isSubscribed
import com.norvazo.calclite.socket.pickAd
import com.norvazo.calclite.socket.saveConnection
import com.norvazo.calclite.socket.takeAd
import com.norvazo.calclite.socket.socketListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler

import java.util.Collections

import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the drawer's item listener, RevenueCat's customer-info listener and the paywall result
 * handler. It calls switchMenu, setToolbarTitle, currentMenu, isNetworkConnected, openGame and
 * startInstallReferrerFlow without qualification, and none of them is defined in this class.
 */
class HomeActivity : RootClass(), NavigationView.OnNavigationItemSelectedListener, UpdatedCustomerInfoListener, PaywallResultHandler {


    /**
     * Set in onCreate right after inflation. onCreate dereferences it with `!!`, while later
     * callers use `?.`, so code that runs without a binding does nothing instead of throwing.
     */
    private var binding: ActivityHomeBinding? = null
    /**
     * Created near the end of onCreate. Until then, every launchIfNeeded call made through `?.` is
     * skipped.
     */
    private var paywallLauncher: PaywallActivityLauncher? = null
    /**
     * Read from UserMessagingPlatform in onCreate. Its canRequestAds gates the Home banner both in
     * onCreate and in the connectivity receiver.
     */
    private var consentInformation: ConsentInformation? = null
    /**
     * Assigned only in onKeyDown's exit-sheet branch, and every press of that branch makes a new
     * dialog. Reading it before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Filled by the History_int load callback and set back to null after a dismiss or a failed
     * show, so each loaded interstitial is shown at most once.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Holds the navigation to HistoryActivity that the polling runnable or the interstitial
     * callbacks run once the ad flow ends. Nothing in this class clears it, so a later show reuses
     * the lambda from the tap that started the load.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Reset to 0 on each History tap that has to wait. The runnable first runs 250 ms after the
     * tap and reposts with counts 1 to 21, so the run at 5500 ms sees 21 > 20 and stops waiting.
     */
    private var retryCount = 0
    /**
     * Exit_Native content preloaded by loadNativeAd when the network is "Google". It is the first
     * choice for the exit sheet.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Inline adaptive banner preloaded by loadNativeAd. It is kept detached and is the exit
     * sheet's second choice when no native ad is stored.
     */
    private var bannerAdView: AdView? = null
    /**
     * Set by loadNativeAd for the "CUSTOM" network. It tells the exit sheet to build an ad from
     * rows in the advertisement table.
     */
    private var customAdEnabled: Boolean = false
    /**
     * Set in onCreate when the ads-format table has no Home_banner value yet. Nothing in this
     * class resets it, so every socket call after that may load the banner again.
     */
    private var bannerPending = false
    /**
     * One shared main-thread Handler. removeCallbacks(historyRunnable) can only cancel runs posted
     * through this same instance, so the history polling must always be posted here. The Handlers
     * created elsewhere for re-enable delays are separate instances.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Key and file name in SharedPreferences that record whether the one-time review prompt on
     * Back has already been used.
     */
    private val KEY_IS_FIRST_LAUNCH = "isFirstLaunch"
    private val PREFERENCES_NAME = "AppPreferences"

    // Polls every 250 ms until the history interstitial is loaded, giving up after 20 retries
    private val historyRunnable = object : Runnable {
        // The order of the checks matters. A ready ad wins even on the last retry, and the give-up
        // branch comes only after more than 20 reposts.
        override fun run() {
            when {
                // This branch does not repost itself, so polling ends once the ad is shown. The
                // dismiss or failed-show callback then hides the loader, runs the pending action
                // and clears the ad so that the next History tap loads a fresh one.
                interstitialAd != null -> {
                    interstitialAd?.show(this@HomeActivity)
                    interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            setHistoryLoaderVisibility(View.GONE)
                            pendingAction?.invoke()
                            interstitialAd = null
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            onAdDismissedFullScreenContent()
                        }
                    }
                }
                // This run did not repost itself, and removeCallbacks drops any other queued copy,
                // for example one posted by a second History tap. The user then gets
                // HistoryActivity without an ad. If the load finishes later, the next tap shows
                // that ad at once.
                retryCount > 20 -> {
                    setHistoryLoaderVisibility(View.GONE)
                    mainHandler.removeCallbacks(this)
                    pendingAction?.invoke()
                }
                else -> {
                    // With retryCount at 0, the counter goes up before the repost, so the 250 ms
                    // wait repeats until the ad arrives or the limit is passed.
                    retryCount++
                    mainHandler.postDelayed(this, 250)
                }
            }
        }
    }

    /**
     * Each tool entry sets the toolbar title before switchMenu swaps the screen. The caller
     * settings, settings, share and rate entries open other activities instead. Every path closes
     * the drawer and returns true, so the tapped entry is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_calculator -> {
                binding?.let { setToolbarTitle(it, getString(R.string.calculator)) }
                switchMenu(Menu.CALCULATOR)
            }

            R.id.nav_cash_counter -> {
                binding?.let { setToolbarTitle(it, getString(R.string.cash_counter)) }
                switchMenu(Menu.CASH_COUNTER)
            }

            R.id.nav_emi -> {
                binding?.let { setToolbarTitle(it, getString(R.string.emi_calculator)) }
                switchMenu(Menu.EMI_LOAN)
            }

            R.id.nav_currency_converter -> {
                binding?.let { setToolbarTitle(it, getString(R.string.currency_converter)) }
                switchMenu(Menu.CURRENCY_CONVERTER)
            }

            R.id.nav_age_calculator -> {
                binding?.let { setToolbarTitle(it, getString(R.string.age_calculator)) }
                switchMenu(Menu.AGE_CALCULATOR)
            }

            R.id.nav_world_clock -> {
                binding?.let { setToolbarTitle(it, getString(R.string.world_clock)) }
                switchMenu(Menu.WORLD_CLOCK)
            }

            R.id.nav_compass -> {
                binding?.let { setToolbarTitle(it, getString(R.string.compass)) }
                switchMenu(Menu.COMPASS)
            }

            // Opens the library's SettingsActivity in a new task, with no history and no recents
            // entry. The "reactivation" extra of this activity's own launch intent is passed on,
            // and false is used when it is missing. A RuntimeException is caught, so the drawer
            // still closes.
            R.id.nav_caller_settings -> {
                try {
                    val settingsIntent = Intent(this, com.calldorado.ui.settings.SettingsActivity::class.java)
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    settingsIntent.putExtra("reactivation", intent.getBooleanExtra("reactivation", false))
                    startActivity(settingsIntent)
                } catch (e: RuntimeException) {
                    B5B.k(Calldorado.a, e.message)
                    e.printStackTrace()
                }
            }

            R.id.nav_settings -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    item.isEnabled = true
                }, 2000)
                startActivity(Intent(this, SettingsActivity::class.java))
            }

            // Sends the store listing link for this package as plain text through ACTION_SEND.
            R.id.nav_share -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "http://play.google.com/store/apps/details?id=$packageName"
                )
                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            }

            // Tries the market: scheme first. If no app handles it, ActivityNotFoundException is
            // caught and the web listing for the same package id opens instead.
            R.id.nav_rate -> {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
        }
        binding?.navigationDrawer?.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onActivityResult(result: PaywallResult) {
        result.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge and hidden navigation bars are set up before setContentView, so the layout
        // is measured under the final window flags.
        enableEdgeToEdge()
        hideNavigationBars(window)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // App.currentActivity now points at this instance, for code elsewhere that needs the
        // foreground activity.
        App.currentActivity = this
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Pads only left and right by the system bars and display cutout, so side insets in
        // landscape are avoided while top and bottom stay edge-to-edge. The insets are returned
        // unconsumed, so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.updatePadding(
                left = bars.left,
                right = bars.right
            )
            insets
        }

        val contentHome = binding!!.appBarHome.contentHome

        // The toolbar becomes the action bar with the home button shown. Passing null to
        // setHomeAsUpIndicator keeps the theme's default indicator. onOptionsItemSelected opens
        // the drawer from that button, and the built-in title is hidden because setToolbarTitle
        // shows its own.
        setSupportActionBar(binding?.appBarHome?.toolbar)

        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)

            setHomeAsUpIndicator(null)
            setDisplayShowTitleEnabled(false)
        }
        setToolbarTitle(binding!!, getString(R.string.calculator))

        binding!!.navigationView.setNavigationItemSelectedListener(this)

        // Subscribers never see the bottom ad layout. Otherwise, a null Home_banner value defers
        // the banner to the socket listener through bannerPending. Any non-null value, 0 included,
        // moves on to the consent check, and loadBannerAd does not read the enable value itself.
        if (isSubscribed()) {
            contentHome.bottomLayout.visibility = View.GONE
        } else {
            val state = database?.getAdsFormatDao()?.getEnableByFormat("Home_banner")
            if (state == null) {
                bannerPending = true
            } else {
                consentInformation?.let {
                    if (it.canRequestAds()) {
                        loadBannerAd(contentHome.bottomLayout, false)
                    }
                }
            }
        }

        // Registers this activity with RevenueCat, so subscription changes arrive in onReceived.
        Purchases.sharedInstance.updatedCustomerInfoListener = this

        // A launch with the "emi" extra set to true opens the EMI screen and checks its drawer
        // entry. Any other launch opens the calculator with the title set above.
        intent?.let {
            if (it.getBooleanExtra("emi", false)) {
                binding?.navigationView?.setCheckedItem(R.id.nav_emi)
                binding?.let { home -> setToolbarTitle(home, getString(R.string.emi_calculator)) }
                switchMenu(Menu.EMI_LOAN)
            } else {
                switchMenu(Menu.CALCULATOR)
            }
        }

        // Remote config is fetched only when a network is present. The receiver registered below
        // fetches it again on later connectivity changes.
        if (isNetworkConnected()) {
            remoteData()
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        // Register receiver
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // This receiver also receives the current connectivity state when it is registered, so the
        // banner load and remote config fetch can run again right after onCreate. onDestroy
        // unregisters it.
        registerReceiver(networkReceiver, filter)

        // Hands this activity to RevenueCat as both the host and the PaywallResultHandler. It has
        // to exist before the remove-ads menu item or the exit sheet's button can open the
        // paywall.
        paywallLauncher = PaywallActivityLauncher(this, this)

        // Replaces the shared socketListener from the socket package. Once called, it switches to
        // the main thread and loads the deferred banner only for a user who is not subscribed, and
        // only when flag 22 is true and onCreate set bannerPending. This path does not check
        // consent.
        socketListener = object : SocketListener {
            override fun call() {
                if ("versionData" == "versionData") {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (!isSubscribed()) {
                            val connection =
                                (database?.getRoomConnectionDao()?.getRoomConnection(22) ?: "false").toBoolean()
                            if (connection && bannerPending) {
                                binding?.let {
                                    loadBannerAd(it.appBarHome.contentHome.bottomLayout, false)
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Loads the Home banner into adLayout, but only when stored connection flag 22 parses as
     * "true". loadFailed selects takeAd over pickAd, and it also skips the one-time
     * setup at the end when this is a retry.
     */
    fun loadBannerAd(adLayout: LinearLayout, loadFailed: Boolean) {
        // The flag is read again on each call, retries included, so setting value 22 to anything
        // other than "true" stops the retry loop at its next failure.
        val connection = (database?.getRoomConnectionDao()?.getRoomConnection(22) ?: "false").toBoolean()
        if (!connection) return

        val ads: Ads =
            if (loadFailed) takeAd("Home_banner") else pickAd("Home_banner")

        // When adUnitIdNetwork is neither "Google" nor "adaptive_banner", no ad loads, but a first
        // attempt still goes on to the one-time setup below.
        when (ads.adUnitIdNetwork) {

            "Google" -> {
                // When CalculatorActivity.isPremium is set, the fixed unit id replaces the
                // configured one. The `!!` throws if that flag is still null.
                val unitId =
                    if (CalculatorActivity.isPremium!!) "ca-app-pub-0000000000000000/0000000000" else ads.adUnitId

                // Builds a native-ad loader. Every ad that loads replaces the whole content of
                // adLayout with a freshly inflated ad_unified view bound to that ad.
                val adLoader = AdLoader.Builder(this, unitId)
                    .forNativeAd { nativeAd ->
                        val nativeAdView = layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
                        nativeAdView.setNativeAd(nativeAd)
                        // Clearing the layout first keeps only the latest ad in it, also after a
                        // retry has loaded a second one.
                        adLayout.removeAllViews()
                        adLayout.addView(nativeAdView)

                        nativeAdView.bringToFront()
                        adLayout.invalidate()

                    }
                    .withAdListener(object : AdListener() {
                        // Each failure calls back in with loadFailed = true, which makes the next
                        // attempt use takeAd. Nothing limits the number of retries.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            error.message
                            loadBannerAd(adLayout, true)
                        }
                    })
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
            }

            "adaptive_banner" -> {
                // Every attempt, retries included, creates a new AdView. A view from a failed
                // attempt is dropped, because onAdFailedToLoad clears the layout.
                val adView = AdView(this)

                // Full screen width, height adapts to the content
                val adSize = AdSize.getInlineAdaptiveBannerAdSize(
                    AdSize.FULL_WIDTH,
                    getWidthDimenDp()
                )

                adView.setAdSize(adSize)
                val unitId =
                    if (CalculatorActivity.isPremium!!) "ca-app-pub-0000000000000000/0000000000" else ads.adUnitId
                adView.adUnitId = unitId

                adView.loadAd(AdRequest.Builder().build())

                // The listener is attached just after loadAd. Load callbacks arrive later on the
                // main thread, so it is already in place when they fire.
                adView.adListener = object : AdListener() {

                    override fun onAdLoaded() {
                        // The layout gets the AdView only after a successful load, so an empty
                        // banner never takes its place.
                        adLayout.removeAllViews()
                        adLayout.addView(adView)

                        // The banner stays hidden for ad-free users
                        if (!isSubscribed()) {
                            adLayout.visibility = View.VISIBLE
                        }
                    }

                    // The failed view is removed before the retry, which then uses takeAd to pick
                    // the next configured unit.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adLayout.removeAllViews()
                        loadBannerAd(adLayout, true)
                    }
                }
            }

        }

        // Runs on first attempts only. That covers the call from onCreate, the socket listener and
        // each connectivity broadcast, but not retries after a failure.
        if (!loadFailed) {
            if (
                intent.getBooleanExtra("emi", false) ||
                intent.getBooleanExtra("gst", false)
            ) {
                // Marks a launch from the EMI or GST tool entry points, for code outside this
                // class that checks App.isLaunchFromTool.
                App.isLaunchFromTool = true
            }

            // The new AppOpenManager is not kept in a field here. The `!!` throws if App.instance
            // is still null.
            AppOpenManager(App.instance!!)
            // Only a stored value of 1 turns the exit ad on. Null, 0 or any other number skips the
            // preload, and the exit sheet then falls back to the double-press exit.
            val exitEnabled =
                database?.getAdsFormatDao()?.getEnableByFormat("Exit_Native") == 1
            if (exitEnabled) {
                loadNativeAd(pickAd("Exit_Native"))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        // Inflates every item. onPrepareOptionsMenu then hides the ones the current screen does
        // not use.
        menuInflater.inflate(R.menu.home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back is always consumed and goes through four stages. The first press ever asks for a
     * review. After that, an enabled Exit_Native shows the exit sheet. Otherwise a second press
     * within 2 seconds kills the process and a single press only warns. Every other key goes to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            val state = database?.getAdsFormatDao()?.getEnableByFormat("Exit_Native")
            val sharedPref =
                getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE)

            // Defaults to true, so the first Back press after install takes this branch. The
            // activity stays open and the flag is cleared right away, so the review request is
            // made only once.
            val isFirstLaunch = sharedPref.getBoolean(KEY_IS_FIRST_LAUNCH, true)

            if (isFirstLaunch) {
                val reviewManager =
                    ReviewManagerFactory.create(applicationContext ?: this)
                // The review request is asynchronous. The flow launches only if the request
                // succeeds, and what the user does in it is not checked.
                val request = reviewManager.requestReviewFlow()

                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(this, task.result)
                    }
                }

                // apply() writes in the background. The value in memory is already false, so the
                // next press goes on to the exit sheet or the double-press check.
                sharedPref.edit()
                    .putBoolean(KEY_IS_FIRST_LAUNCH, false)
                    .apply()
            } else if (state == 1) {
                bottomSheetDialog = BottomSheetDialog(this)
                val bottomSheetView = LayoutInflater.from(this)
                    .inflate(R.layout.bottomsheetremoveadview, null)
                bottomSheetDialog.setContentView(bottomSheetView)
                val nativeAdLayout = bottomSheetView.findViewById<LinearLayout>(R.id.native_ad_layout)

                val cancel = bottomSheetView.findViewById<RelativeLayout>(R.id.cancel)
                val exit = bottomSheetView.findViewById<RelativeLayout>(R.id.exit)
                val btnRemoveAds = bottomSheetView.findViewById<AppCompatButton>(R.id.btnRemoveAds)

                // Copied to a local value, so the null check also smart-casts it for the binding
                // below.
                val currentNativeAd = nativeAd
                if (currentNativeAd != null) {
                    // The asset views are found and registered on the NativeAdView before
                    // setNativeAd, so the SDK links clicks and impressions to those views.
                    val inflater =
                        nativeAdLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val nativeAdView = inflater.inflate(R.layout.ad_unified, null) as NativeAdView
                    nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
                    nativeAdView.headlineView = nativeAdView.findViewById<View>(R.id.ad_headline)
                    nativeAdView.bodyView = nativeAdView.findViewById<View>(R.id.ad_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById<View>(R.id.ad_call_to_action)
                    nativeAdView.iconView = nativeAdView.findViewById<View>(R.id.ad_app_icon)
                    (nativeAdView.headlineView as TextView?)?.text = currentNativeAd.headline
                    (nativeAdView.bodyView as TextView?)?.text = currentNativeAd.body
                    (nativeAdView.callToActionView as AppCompatButton?)?.text = currentNativeAd.callToAction
                    // When the ad has no icon, the icon view is hidden instead of showing an empty
                    // slot.
                    if (currentNativeAd.icon == null) {
                        (nativeAdView.iconView as ImageView?)?.visibility = View.GONE
                    } else {
                        (nativeAdView.iconView as ImageView?)?.setImageDrawable(
                            currentNativeAd.icon?.drawable
                        )
                        (nativeAdView.iconView as ImageView?)?.visibility = View.VISIBLE
                    }
                    nativeAdView.setNativeAd(currentNativeAd)
                    nativeAdLayout.removeAllViews()
                    nativeAdLayout.addView(nativeAdView)
                    nativeAdView.bringToFront()
                    nativeAdLayout.invalidate()
                } else if (bannerAdView != null) {
                    (bannerAdView?.parent as? ViewGroup)?.removeView(bannerAdView)
                    nativeAdLayout.removeAllViews()
                    nativeAdLayout.addView(bannerAdView)
                    nativeAdLayout.visibility = View.VISIBLE
                } else if (customAdEnabled) {
                    if (database == null) {
                        database = RoomDatabaseGst.getDatabase(this)
                    }
                    val advertisementList = database?.getRoomAdvertisementDao()?.getRoomAdvertisement()

                    // dataList is rebuilt from the database on every back press, so it only holds
                    // ads stored at that moment.
                    dataList = ArrayList()

                    advertisementList?.let { list ->
                        for (i in list.indices) {
                            val advertisement = list[i]

                            val data = Data()
                            data.id = advertisement.ID
                            data.color = advertisement.COLOR
                            // The icon and banner paths are stored relative to
                            // MongodbUtility.imageBaseUrl, so the URLs are built by joining the
                            // two. The icon and banner fields get the same values as iconUrl and
                            // bannerUrl.
                            data.icon = MongodbUtility.imageBaseUrl + advertisement.ICON
                            data.rating = advertisement.RATING
                            data.banner = MongodbUtility.imageBaseUrl + advertisement.BANNER
                            data.addTitle = advertisement.ADDTITLE
                            data.download = advertisement.DOWNLOAD
                            data.install = advertisement.INSTALL
                            data.review = advertisement.REVIEW
                            // screenshots, features and categoryIds start empty, because the table
                            // rows are not read into them.
                            data.screenshots = ArrayList()
                            data.features = ArrayList()
                            data.categoryIds = ArrayList()
                            data.addDescription = advertisement.ADDDESCD
                            data.designPage = advertisement.DESIGNPAGE
                            data.iconUrl = MongodbUtility.imageBaseUrl + advertisement.ICON
                            data.bannerUrl = MongodbUtility.imageBaseUrl + advertisement.BANNER
                            dataList?.add(data)
                        }
                    }

                    val currentAdList = dataList
                    if (currentAdList != null && currentAdList.size > 0) {

                        // Shuffling and then taking element 0 shows one stored ad picked at
                        // random. With three rows, each has the same chance to appear.
                        Collections.shuffle(currentAdList)

                        val data = currentAdList.get(0)
                        val adContainer = nativeAdLayout
                        val inflater =
                            adContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val adView =
                            inflater.inflate(R.layout.ad_unified_custom, null)
                        (adView.findViewById<View>(R.id.ad_headline) as TextView).text =
                            data.addTitle
                        (adView.findViewById<View>(R.id.ad_headline) as TextView).setTextColor(
                            "#000000".toColorInt()
                        )
                        (adView.findViewById<View>(R.id.ad_headline) as TextView).isSelected =
                            true


                        (adView.findViewById<View>(R.id.ad_body) as TextView).text =
                            data.addDescription
                        (adView.findViewById<View>(R.id.ad_body) as TextView).setTextColor(
                            "#000000".toColorInt()
                        )

                        val installButton =
                            adView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
                        installButton.text = "INSTALL"
                        // A tap on Install tries three routes in order: an install-referrer flow,
                        // an HTML design page opened in ClickActivity, and finally a Play Store
                        // link.
                        installButton.setOnClickListener {
                            try {

                                var href = ""
                                // A non-empty InstallReferrer starts the referrer flow and then
                                // finishes this activity.
                                if (!data.InstallReferrer.isNullOrEmpty()) {
                                    href = data.InstallReferrer.toString()
                                    startInstallReferrerFlow(
                                        href,
                                        this@HomeActivity,
                                        isRedirect = true
                                    )
                                    finish()
                                } else {
                                    // String equality is case-sensitive, and a null designPage
                                    // does not match, so only exactly "HTML" opens ClickActivity
                                    // with the URL from buildCustomAdUrl.
                                    if (data.designPage.equals("HTML")) {

                                        href = AppUtility.buildCustomAdUrl(data)


                                        startActivity(
                                            Intent(
                                                this@HomeActivity,
                                                ClickActivity::class.java
                                            ).putExtra(
                                                Intent.EXTRA_TEXT,
                                                href
                                            )
                                        )

                                    } else {
                                        // The referrer is built percent-encoded inside the id
                                        // query. For example, install "a.b" with campaign "yes",
                                        // id 7 and country "IN" gives
                                        // a.b&referrer=srccampaignid%3D7%26fpid%3D<ANDROID_ID>%26srccountry%3DIN.
                                        // %3D and %26 stand for = and &, so the referrer stays one
                                        // parameter.
                                        href = data.install.toString()

                                        href += "&referrer="

                                        if (data.campaign.equals(
                                                "yes",
                                                ignoreCase = true
                                            )
                                        ) href += "srccampaignid%3D" + data.id + "%26"

                                        href += "fpid%3D" + Settings.Secure.getString(
                                            contentResolver,
                                            Settings.Secure.ANDROID_ID
                                        )

                                        // The country is added only when it is set and is not
                                        // "all". A country of "all" gives no srccountry part.
                                        if (!data.country.isNullOrEmpty() && data.country.toString() != "all") {
                                            href += "%26srccountry%3D" + data.country
                                        }

                                        // href begins with install, so install has to hold the
                                        // package id for this URL to be valid.
                                        val url = "https://play.google.com/store/apps/details?id=$href"
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url)
                                            )
                                        )

                                    }
                                }
                            } catch (ex: Exception) {
                                // Any exception while opening a target is printed and swallowed,
                                // so a failed tap leaves the sheet as it was.
                                ex.printStackTrace()
                            }

                        }
                        if (data.iconUrl == null) (adView.findViewById<View>(R.id.ad_app_icon) as AppCompatImageView).visibility =
                            View.GONE
                        else {
                            // Glide loads the icon and banner images in the background and ties
                            // the requests to this activity.
                            Glide.with(this).load(data.iconUrl)
                                .into(adView.findViewById<AppCompatImageView>(R.id.ad_app_icon))
                        }
                        if (data.bannerUrl == null) (adView.findViewById<View>(R.id.ad_media) as ImageView).visibility =
                            View.GONE
                        else {
                            Glide.with(this).load(data.bannerUrl)
                                .into(adView.findViewById<ImageView>(R.id.ad_media))
                        }
                        // The custom view replaces any earlier content, and the container's own
                        // background is cleared so the custom layout fills it.
                        adContainer.removeAllViews()
                        adContainer.background = null
                        adContainer.addView(adView)
                        adContainer.bringToFront()
                        adContainer.invalidate()
                    } else {
                        // With no stored custom ads, the ad area is hidden and the sheet shows
                        // only its buttons.
                        nativeAdLayout.visibility = View.GONE
                    }
                }
                // dismiss() does not call the cancel listener, so Cancel and the dismiss area keep
                // the activity open. Cancelling the sheet through the dialog's own cancel path
                // finishes the activity.
                cancel.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                exit.setOnClickListener {
                    finish()
                    bottomSheetDialog.dismiss()
                }
                // The paywall opens only after the sheet has been dismissed. The device's
                // ANDROID_ID is passed as the argument to launchIfNeeded.
                btnRemoveAds.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    paywallLauncher?.launchIfNeeded(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).toString())
                }
                bottomSheetView.findViewById<RelativeLayout>(R.id.dismiss_layout).setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setOnCancelListener {
                    finish()
                }
                // Back while the sheet is showing finishes the activity. Returning true consumes
                // every key the dialog gets.
                bottomSheetDialog.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish()
                    }
                    true
                }
                bottomSheetDialog.show()
            } else if (CalculatorActivity.backPressedOnce) {
                exitProcess(0)
            } else {
                CalculatorActivity.backPressedOnce = true
                // No toast is shown while the activity is finishing.
                if (!isFinishing) {
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT)
                        .show()
                }
                // A new Handler clears the flag after 2 seconds, so only two presses inside that
                // time exit.
                Handler(Looper.getMainLooper()).postDelayed({ CalculatorActivity.backPressedOnce = false }, 2000)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Paired with the unconditional registerReceiver in onCreate. Without it the receiver
        // would outlive this activity.
        unregisterReceiver(networkReceiver)
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: android.view.Menu): Boolean {
        // lifecycleScope runs on Dispatchers.Main.immediate, and this block has no suspension
        // point. On the main thread it therefore finishes before super.onPrepareOptionsMenu runs,
        // so the visibility changes apply to this pass.
        lifecycleScope.launch {
            menu?.let {
                when (currentMenu) {

                    Menu.EMI_LOAN -> {
                        it.findItem(R.id.action_remove_ads)?.isVisible = false
                        it.findItem(R.id.switch_calculator)?.isVisible = false
                        it.findItem(R.id.history)?.isVisible = false
                        it.findItem(R.id.delete_data)?.isVisible = false
                        it.findItem(R.id.save_data)?.isVisible = false
                        it.findItem(R.id.add_clock)?.isVisible = false
                    }

                    // Cash counter shows only save and delete. Both lead to CashCounterFragment in
                    // onOptionsItemSelected.
                    Menu.CASH_COUNTER -> {
                        it.findItem(R.id.action_remove_ads)?.isVisible = false
                        it.findItem(R.id.switch_calculator)?.isVisible = false
                        it.findItem(R.id.history)?.isVisible = false
                        it.findItem(R.id.add_clock)?.isVisible = false
                        it.findItem(R.id.delete_data)?.isVisible = true
                        it.findItem(R.id.save_data)?.isVisible = true
                    }

                    // World clock and currency converter both show add_clock.
                    // onOptionsItemSelected chooses which activity to open by the fragment's type.
                    Menu.WORLD_CLOCK -> {
                        it.findItem(R.id.action_remove_ads)?.isVisible = false
                        it.findItem(R.id.switch_calculator)?.isVisible = false
                        it.findItem(R.id.history)?.isVisible = false
                        it.findItem(R.id.delete_data)?.isVisible = false
                        it.findItem(R.id.save_data)?.isVisible = false
                        it.findItem(R.id.add_clock)?.isVisible = true
                    }
                    Menu.CURRENCY_CONVERTER -> {
                        it.findItem(R.id.action_remove_ads)?.isVisible = false
                        it.findItem(R.id.switch_calculator)?.isVisible = false
                        it.findItem(R.id.history)?.isVisible = false
                        it.findItem(R.id.delete_data)?.isVisible = false
                        it.findItem(R.id.save_data)?.isVisible = false
                        it.findItem(R.id.add_clock)?.isVisible = true
                    }

                    Menu.AGE_CALCULATOR,Menu.COMPASS -> {
                        // Hide menu for Age Calculator and Compass
                        it.findItem(R.id.action_remove_ads)?.isVisible = false
                        it.findItem(R.id.switch_calculator)?.isVisible = false
                        it.findItem(R.id.history)?.isVisible = false
                        it.findItem(R.id.delete_data)?.isVisible = false
                        it.findItem(R.id.save_data)?.isVisible = false
                        it.findItem(R.id.add_clock)?.isVisible = false
                    }

                    else -> {
                        // Show default menu
                        it.findItem(R.id.action_remove_ads)?.let { item ->
                            item.isVisible = !isSubscribed()
                        }
                        // The calculator and any other screen not listed above show
                        // switch_calculator and history. Remove ads is shown only when
                        // isSubscribed is false.
                        it.findItem(R.id.switch_calculator)?.isVisible = true
                        it.findItem(R.id.history)?.isVisible = true
                        it.findItem(R.id.delete_data)?.isVisible = false
                        it.findItem(R.id.save_data)?.isVisible = false
                        it.findItem(R.id.add_clock)?.isVisible = false
                    }
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden before the drawer opens, so it does not sit over the
                // drawer.
                hideKeyboard(binding?.root)
                binding?.navigationDrawer?.openDrawer(GravityCompat.START)
            }

            R.id.action_remove_ads -> {
                // Disabling the item for 2 seconds keeps a double tap from opening two paywalls.
                // Offline taps get a toast instead.
                item.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    item.isEnabled = true
                }, 2000)
                if (isNetworkConnected()) {
                    paywallLauncher?.launchIfNeeded(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).toString())
                } else {
                    Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show()
                }

            }

            R.id.switch_calculator -> {
                // Stored connection value 23 decides this. A null database or missing value gives
                // "", and then nothing opens. The item is turned back on after 1 second either
                // way.
                item.isEnabled = false

                // Get the game status
                val state = database?.getRoomConnectionDao()?.getRoomConnection(23) ?: ""

                // If the status is not empty, open the game
                if (state != "") {
                    openGame(this)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    item.isEnabled = true
                }, 1000)

            }

            R.id.history -> {
                // The item stays disabled until action runs, because action turns it back on after
                // starting HistoryActivity.
                item.isEnabled = false

                val action: () -> Unit = {
                    startActivity(Intent(this, HistoryActivity::class.java))
                    item.isEnabled = true
                }

                // This branch is reached only after an earlier tap's load finished. pendingAction
                // still holds that tap's lambda, which does the same navigation.
                if (interstitialAd != null) {
                    interstitialAd?.show(this)
                    interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Stop the watchdog if still running
                                setHistoryLoaderVisibility(View.GONE)
                                mainHandler.removeCallbacks(historyRunnable)

                                pendingAction?.invoke()
                                interstitialAd = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                setHistoryLoaderVisibility(View.GONE)
                                // Stop the watchdog
                                mainHandler.removeCallbacks(historyRunnable)
                                pendingAction?.invoke()
                                interstitialAd = null
                            }
                        }
                } else {
                    // Without a ready ad, the action is stored and polling starts 250 ms later
                    // with a visible loader before the load begins. The runnable can then show the
                    // ad as soon as the callback stores it.
                    pendingAction = action
                    retryCount = 0
                    mainHandler.postDelayed(historyRunnable, 250)
                    setHistoryLoaderVisibility(View.VISIBLE)

                    val ads = pickAd("History_int")
                    // Any network other than "Google" skips the interstitial. The loader is
                    // hidden, polling stops, and HistoryActivity opens at once.
                    if (ads.adUnitIdNetwork == "Google") {
                        if (interstitialAd == null) {

                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(
                                this@HomeActivity,
                                ads.adUnitId,
                                request,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(ad: InterstitialAd) {
                                        // The ad is only stored here. The next poll of
                                        // historyRunnable shows it.
                                        interstitialAd = ad
                                    }

                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        loadAdError.message
                                        // After a failure, polling goes on until the retry limit,
                                        // so the user waits about 5.5 seconds in all before
                                        // HistoryActivity opens without an ad.
                                        interstitialAd = null
                                    }
                                }
                            )

                        }
                    } else {
                        setHistoryLoaderVisibility(View.GONE)
                        mainHandler.removeCallbacks(historyRunnable)
                        pendingAction?.invoke()
                    }
                }
            }

            R.id.save_data -> {
                // Get the fragment
                val fragment =
                    supportFragmentManager.findFragmentByTag(currentMenu.name)

                // Check if the fragment is not null and is of the expected type
                if (fragment != null && fragment is CashCounterFragment) {
                    // Hide the keyboard and show the save layout
                    fragment.binding?.let {
                        it.savelayout?.let { saveLayout ->
                            val inputMethodManager =
                                fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // The keyboard is hidden through the save layout's window token before
                            // the layout is shown.
                            inputMethodManager.hideSoftInputFromWindow(saveLayout.windowToken, 0)
                            saveLayout.visibility = View.VISIBLE
                        }
                    }

                    // Focus is requested 800 ms later, after the layout is visible.
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.binding?.savelayout?.requestFocus()
                    }, 800)

                }

            }

            R.id.delete_data -> {
                val fragment =
                    supportFragmentManager.findFragmentByTag(currentMenu.name)

                // Check if the fragment is not null and is of the expected type
                if (fragment != null && fragment is CashCounterFragment) {
                    // Only acts when the cash counter screen is the current one. On any other
                    // screen the lookup does not return a CashCounterFragment, and nothing
                    // happens.
                    fragment.clearData()

                }

            }

            R.id.add_clock -> {
                val fragment =
                    supportFragmentManager.findFragmentByTag(currentMenu.name)

                if (fragment != null) {
                    when (fragment) {
                        is WorldClockFragment -> {
                            // If the fragment is WorldClockFragment, start AddClockActivity
                            fragment.startActivity(
                                Intent(
                                    this@HomeActivity,
                                    AddClockActivity::class.java
                                )
                            )
                        }

                        is CurrencyConverterFragment -> {
                            // If the fragment is CurrencyConverterFragment, start AddCurrancyCountryActivity
                            fragment.startActivity(
                                Intent(
                                    fragment.requireActivity(),
                                    AddCurrancyCountryActivity::class.java
                                )
                            )
                        }
                    }
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }

        // Every item handled above reports the event as consumed. Only the else branch defers to
        // the superclass.
        return true
    }

    /**
     * Preloads the exit-sheet content for the given Ads entry. Google native ads go into nativeAd,
     * inline adaptive banners into bannerAdView, and "CUSTOM" only sets customAdEnabled. Nothing
     * loads unless stored flag 22 parses as true.
     */
    fun loadNativeAd(ads: Ads) {
        val connection = (database?.getRoomConnectionDao()?.getRoomConnection(22) ?: "false").toBoolean()
        if (!connection) return

        when (ads.adUnitIdNetwork) {
            "Google" -> {
                val adLoader = AdLoader.Builder(this, ads.adUnitId)
                    .forNativeAd { nativeAd = it }
                    .withAdListener(object : AdListener() {
                        // Failures retry with takeAd("Exit_Native"), and nothing limits
                        // the number of retries.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            loadNativeAd(takeAd("Exit_Native"))
                        }
                    })
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
            }

            "Google_inline_adaptive_banner" -> {
                // The banner loads without a parent view. It stays detached until onKeyDown adds
                // it to the exit sheet.
                val adView = AdView(this)

                // Inline adaptive size
                val adSize = AdSize.getInlineAdaptiveBannerAdSize(
                    AdSize.FULL_WIDTH,
                    getHeightDimenDp()
                )

                adView.setAdSize(adSize)
                adView.adUnitId = ads.adUnitId

                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)

                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // The field is set only after a successful load, so the exit sheet never
                        // shows a banner that failed.
                        bannerAdView = adView
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        loadNativeAd(takeAd("Exit_Native"))
                    }
                }
            }

            "CUSTOM" -> customAdEnabled = true
        }
    }

    /**
     * Created when the activity object is constructed, so it already exists when onCreate
     * registers it.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each connectivity change that finds a network refetches remote config and, for users
            // who are not ad-free and whose consent allows ads (as in onCreate), reloads the
            // banner from scratch with loadFailed = false. That also repeats the
            // AppOpenManager creation and the exit-ad preload.
            if (isNetworkConnected()) {
                remoteData()
                // The banner reloads only when a binding exists, the user is not subscribed and
                // consent allows ad requests.
                binding?.takeIf { !isSubscribed() && consentInformation?.canRequestAds() == true }?.let {
                    loadBannerAd(it.appBarHome.contentHome.bottomLayout, false)
                }
            }
            else {
                Toast.makeText(this@HomeActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * The content's rootLayout works as the loading overlay while a History interstitial is
     * awaited. Every History path hides it again.
     */
    private fun setHistoryLoaderVisibility(visibility: Int) {
        binding?.appBarHome?.contentHome?.rootLayout?.visibility = visibility
    }

    override fun onReceived(customerInfo: CustomerInfo) {
     var  setuserSubscriptionState = ""
        // Any active subscription stores "SUBSCRIPTION_STATE_ACTIVE" under key 18. With none, ""
        // overwrites whatever value was stored before.
        if (customerInfo.activeSubscriptions.isNotEmpty()) {
            Calldorado.g(this)
            setuserSubscriptionState = "SUBSCRIPTION_STATE_ACTIVE"
        }
        saveConnection(18, setuserSubscriptionState)
    }


    companion object {
        const val logIndex = 0
    }



}
