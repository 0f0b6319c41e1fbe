package com.norvazo.calclite.Activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bumptech.glide.Glide
import com.norvazo.calclite.R
import com.norvazo.calclite.CustomAd.model.Data
import com.norvazo.calclite.Utility.AppUtility
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.dataList
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.databinding.LayoutCalculatorActivityBinding
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.pickAd
import com.norvazo.calclite.socket.socket
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.review.zzd
import com.google.android.play.core.review.zzi
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler

import java.util.Collections
import kotlin.system.exitProcess
import unnamed.CalculatorClickListener
import unnamed.DeferredTask
import unnamed.DialogCancelListener
import unnamed.DialogKeyListener
import unnamed.MenuItemEnableRunnable
import unnamed.NavigateToHistoryAction
import unnamed.ReviewCompleteListener
import unnamed.UpdateDownloadedListener

// Main calculator screen.
class CalculatorActivity : RootClass(), View.OnClickListener, PurchasesUpdatedListener,
    PaywallResultHandler {


    var interstitialAd: InterstitialAd? = null
    var nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
    var adView: com.google.android.gms.ads.AdView? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var loadingDialog: Dialog? = null
    var progressDialog: Dialog? = null
    lateinit var binding: LayoutCalculatorActivityBinding
    lateinit var handler: Handler
    lateinit var historyRunnable: HistoryRunnable
    var historyWaitState = 0
    lateinit var networkReceiver: NetworkReceiver
    var customAdShown = false
    var adList: ArrayList<ArrayList<Any>>? = null
    var adCache: ArrayList<Any>? = null
    var answerCache: ArrayList<Any>? = null
    var updateListener: UpdateDownloadedListener? = null
    var appUpdateManager: AppUpdateManager? = null
    var onAdDismissed: (() -> Unit)? = null
    lateinit var paywallActivityLauncher: PaywallActivityLauncher
    lateinit var settingsLauncher: ActivityResultLauncher<android.content.Intent>
    var premiumMenuVisible: Boolean = false

    /**
     * The first-launch flag is kept in this preference file under firstLaunchKey.
     */
    val preferencesName = "Setting"
    val firstLaunchKey = "firstTime"

    companion object {
        /**
         * This lives in the companion, so it is shared by all instances and outlives a recreated
         * activity.
         */
        var backPressedOnce = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Closing the dialogs before the window goes away keeps them from outliving the activity.
        if (loadingDialog != null && loadingDialog?.isShowing == true)
            loadingDialog?.cancel()
        if (progressDialog != null && progressDialog?.isShowing == true)
            progressDialog?.cancel()
        // The global is copied to a local so the null check and the call use the same reference.
        val activeSocket = socket
        if (activeSocket != null && activeSocket.h != null)
            activeSocket.h()
        val manager = appUpdateManager
        val listener = updateListener
        // This runs only when both the update manager and its listener were set.
        if (manager != null && listener != null)
            manager.c(listener)
        super.onDestroy()
        // This runs after super.onDestroy(), and networkReceiver must already be registered and
        // initialised. Otherwise unregisterReceiver throws IllegalArgumentException, or the
        // lateinit read throws.
        unregisterReceiver(networkReceiver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val exitNativeUrlVisibility: Int? = database?.getAdsFormatDao()?.getEnableByFormat("Exit_Native")
            // Back is swallowed while the overlay is shown
            if (binding.overlayLayout.visibility == View.VISIBLE)
                return true
            val sharedPreference = getSharedPreferences(preferencesName, MODE_PRIVATE)
            // The flag is missing on the very first back press, so it reads as true. That press
            // asks for the review flow instead of exiting, then clears the flag so this branch
            // runs only once.
            if (sharedPreference.getBoolean(firstLaunchKey, true)) {
                val applicationContext = applicationContext
                val contextToUse = applicationContext ?: this
                val reviewManager: zzd = zzd(zzi(contextToUse))
                val task = reviewManager.requestReviewFlow()
                task.addOnCompleteListener(ReviewCompleteListener(reviewManager, this, 1))
                sharedPreference.edit().putBoolean(firstLaunchKey, false).apply()
            } else {
                // The exit sheet opens only when the flag is exactly 1. Null, from no database or
                // no row, or any other value falls through to double-back-to-exit.
                if (exitNativeUrlVisibility != null && exitNativeUrlVisibility == 1) {
                    bottomSheetDialog = BottomSheetDialog(this)
                    val sheetView = LayoutInflater.from(this).inflate(R.layout.exit_native, null)
                    bottomSheetDialog!!.setContentView(sheetView)
                    val adLayout = sheetView.findViewById<LinearLayout>(R.id.exit_native)
                    val btnNo = sheetView.findViewById<RelativeLayout>(R.id.rateNo)
                    val btnYes = sheetView.findViewById<RelativeLayout>(R.id.rateYes)
                    val btnNever = sheetView.findViewById<AppCompatButton>(R.id.btnRateAppNever)
                    // Source order for the sheet's ad slot is the loaded native ad, then the
                    // banner, then a random stored custom ad. If none applies, the slot keeps its
                    // inflated layout.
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
                        // A View can have only one parent, so the banner is detached from wherever
                        // it last sat before being added here. Adding it while still attached
                        // throws IllegalStateException.
                        val parent = adView!!.getParent()
                        (if (parent is ViewGroup) parent else null)?.removeView(adView)
                        adLayout.removeAllViews()
                        adLayout.addView(adView)
                        adLayout.setVisibility(View.VISIBLE)
                    } else if (customAdShown) {
                        if (database == null) database = RoomDatabaseGst.getDatabase(this)
                        val adv = database?.getRoomAdvertisementDao()?.getRoomAdvertisement()
                        // The list is rebuilt from the table on every exit, replacing whatever an
                        // earlier run left in it.
                        dataList = ArrayList()
                        if (adv != null && adv.isNotEmpty()) {
                            adv.forEach { row ->
                                val model = Data()
                                model.setId(row.getID())
                                model.setColor(row.getCOLOR())
                                // Stored image paths are relative and are joined onto the base
                                // URL. For example, ICON "x.png" becomes imageBaseUrl + "x.png".
                                model.setIcon(MongodbUtility.imageBaseUrl + row.getICON())
                                model.setRating(row.getRATING())
                                model.setBanner(MongodbUtility.imageBaseUrl + row.getBANNER())
                                model.setAddTitle(row.getADDTITLE())
                                model.setDownload(row.getDOWNLOAD())
                                model.setInstall(row.getINSTALL())
                                model.setReview(row.getREVIEW())
                                model.setItemList(ArrayList())
                                model.setExtraList(ArrayList())
                                model.setDetailList(ArrayList())
                                model.setAddDescription(row.getADDDESCD())
                                model.setDesignPage(row.getDESIGNPAGE())
                                model.setIconUrl(MongodbUtility.imageBaseUrl + row.getICON())
                                model.setBannerUrl(MongodbUtility.imageBaseUrl + row.getBANNER())
                                dataList?.add(model)
                            }
                        }
                        if (dataList != null && dataList!!.size > 0) {
                            // Shuffling and then taking index 0 picks one random stored ad per
                            // exit.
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
                            btnInstall.setOnClickListener(com.calldorado.ui.aftercall.weather.a_2(7, this, data))
                            if (data.getIcon() == null) {
                                exAdView.findViewById<AppCompatImageView>(R.id.icon).setVisibility(View.GONE)
                            } else Glide.b(this).d(this).k(data.getIcon()).x(exAdView.findViewById<AppCompatImageView>(R.id.icon))
                            if (data.getBanner() == null) {
                                exAdView.findViewById<ImageView>(R.id.mediaView).setVisibility(View.GONE)
                            } else Glide.b(this).d(this).k(data.getBanner()).x(exAdView.findViewById<ImageView>(R.id.mediaView))
                            adLayout.removeAllViews()
                            adLayout.setBackground(null)
                            adLayout.addView(exAdView)
                            adLayout.bringToFront()
                            adLayout.invalidate()
                        } else adLayout.visibility = View.GONE
                    }
                    // The integer picks which action the shared listener runs. 7 to 10 map to No,
                    // Yes, the Never button and the Never row.
                    btnNo.setOnClickListener(CalculatorClickListener(this, 7))
                    btnYes.setOnClickListener(CalculatorClickListener(this, 8))
                    btnNever.setOnClickListener(CalculatorClickListener(this, 9))
                    sheetView.findViewById<RelativeLayout>(R.id.rateNever).setOnClickListener(
                        CalculatorClickListener(this, 10))
                    bottomSheetDialog!!.setOnCancelListener(DialogCancelListener(this, 0))
                    bottomSheetDialog!!.setOnKeyListener(DialogKeyListener(this, 1))
                    bottomSheetDialog!!.show()
                } else {
                    // A second back press while the flag is still set ends the whole process with
                    // status 0 instead of finishing the activity.
                    if (backPressedOnce) {
                        exitProcess(0)
                    }
                    backPressedOnce = true
                    if (!isFinishing) {
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                    }
                    // A DeferredTask is posted 2000 ms later. That is the window in which the
                    // second press counts.
                    Handler(Looper.getMainLooper()).postDelayed(DeferredTask(3), 2000)
                }
            }
            // Back is always consumed here, so the system never closes the activity on its own.
            true
        } else super.onKeyDown(keyCode, event)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.premium -> {
                // The item is disabled at once so repeated taps cannot launch the paywall twice. A
                // runnable holding the item is posted for 2000 ms later.
                item.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    MenuItemEnableRunnable(0, item),
                    2000
                )
                if (AppUtility.isNetworkAvailable(this)) {
                    val window = window
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    window.statusBarColor = 0
                    // The device's ANDROID_ID is what the paywall launcher receives as its
                    // identifier.
                    val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    paywallActivityLauncher.launchIfNeeded(androidId.toString())
                    if (isFinishing) {
                    }
                } else Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show()
            }

            R.id.webssite -> {
                item.isEnabled = false
                // The URL comes from connection entry 23. A missing database or row becomes "",
                // and nothing opens. The item is still handed to the 1000 ms runnable.
                val webUrl = database?.getRoomConnectionDao()?.getRoomConnection(23) ?: ""
                if (webUrl != "") openCustomTab(this)
                Handler(Looper.getMainLooper()).postDelayed(MenuItemEnableRunnable(1, item), 1000)
            }

            R.id.history -> {
                item.isEnabled = false
                val navigateTToHistory = NavigateToHistoryAction(this, item, 0)
                // An interstitial already loaded is shown first, and navigation is left to the
                // full-screen callback.
                if (interstitialAd != null) {
                    interstitialAd?.show(this)
                    interstitialAd?.setFullScreenContentCallback(HistoryClickFullScreenCallback(this))
                } else {
                    // With no ad ready, navigation is stored in onAdDismissed and historyRunnable
                    // is polled after 250 ms while a load is tried. The state is reset to 0 before
                    // each attempt.
                    onAdDismissed = navigateTToHistory
                    historyWaitState = 0
                    handler.postDelayed(historyRunnable, 250)
                    setAdVisibility(0)
                    val historyAd = pickAd("History_int")
                    // Only the "Google" network loads an interstitial here.
                    if (historyAd.adUnitIdNetwork == "Google") {
                        if (interstitialAd == null) {
                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(
                                this, historyAd.adUnitId, request,
                                HistoryClickLoadCallback(this))
                        }
                    } else {
                        // For any other network, the loader is hidden, the pending poll is
                        // cancelled and history opens at once.
                        setAdVisibility(android.view.View.GONE)
                        handler.removeCallbacks(historyRunnable)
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
        // The premium item follows premiumMenuVisible only when the menu is prepared again, so
        // change the flag and then invalidate the options menu.
        menu?.findItem(R.id.premium)?.setVisible(premiumMenuVisible)
        super.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

}
