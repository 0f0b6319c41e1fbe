/*
 * Routes callbacks from eight interfaces through one class that carries an integer kind, an owner
 * and a payload. Each callback casts owner and payload to the types that callback expects and
 * passes them, with its own arguments, to a method on the owner or to a static helper. Kind
 * chooses the branch only in the native-ad callback, the critical section and the task
 * continuation; every other callback ignores it. A dispatcher built with owner or payload types
 * that do not match the callback it receives fails with ClassCastException.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.pelririx.adssdk.ads.manager.AdManager
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.migration.cdo7.H1u
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.CampaignUtil
import com.calldorado.util.IntentUtil
import com.norvazo.calclite.Activity.AftercallCustomView
import com.norvazo.calclite.Activity.CalculatorActivity
import com.norvazo.calclite.Activity.CalculatorActivityInAppDetail1
import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.socket.shouldHideAds
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Deferred

/**
 * Shared implementation of several callback interfaces; [kind] selects which
 * behaviour applies where an interface is served by more than one case.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, MaxAdRevenueListener, H1u,
    CampaignUtil.ReferralListener, NativeAd.OnNativeAdLoadedListener, ProductDetailsResponseListener,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?> {

    override fun a() {
        // Expects owner to be an OrganicListener and payload a Context; the utility call on the
        // context completes before the listener is notified.
        val listener = owner as Calldorado.OrganicListener
        CampaignUtil.d(payload as Context)
        listener.a()
    }

    override fun onProductDetailsResponse(result: BillingResult, list: MutableList<ProductDetails>) {
        // The payload list is an unchecked cast, so its element type is not verified here and a
        // wrong list fails only where its elements are read.
        CalculatorActivityInAppDetail1.handleProductDetails(
            (owner as CalculatorActivity),
            payload as List<String>, result, list
        )
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = owner as Deferred<Any?>
        // The completion handler gets the completer and the deferred. If the deferred has already
        // finished, invokeOnCompletion runs the handler at once.
        deferred.invokeOnCompletion(
            CoroutineAdapterAsListenableFuture(
                completer,
                deferred
            )
        )
        // CallbackToFutureAdapter uses this return value only as a debug tag in the future's
        // toString.
        return payload
    }

    override fun e(wasAlreadySent: Boolean) {
        val context = owner as Context
        val calendar = payload as Calendar
        val config = CalldoradoApplication.s(context).b.d()
        // The also block stores the calendar's time on config.r before e receives that same value,
        // so both hold the identical milliseconds.
        config.e("latestDauReportedtimestamp", calendar.timeInMillis.also { config.r = it }, true, false)
        // The timestamp is written in both cases; the daily active-user broadcast and the stats
        // event are sent only when the flag is false.
        if (!wasAlreadySent) {
            IntentUtil.f(
                context,
                "active_users_cdo",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                "active_users_reported_once_a_day",
                null
            )
            StatsReceiver.p(context, "ActiveUsers", null)
        }
    }

    override fun execute(): Any? {
        val uploader = owner as Uploader
        // Kind 8 hands the payload events to the uploader in one call; any other kind reads the
        // payload as a map from key to count.
        when (kind) {
            8 -> {
                uploader.c.c(payload as Iterable<PersistedEvent>)
                return null
            }
            else -> {
                val map = payload as Map<String, Int>
                // Each entry makes one call with the count widened to Long, so a map of "a" to 3
                // gives one call with 3L, INVALID_PAYLOD and "a". An empty map makes no calls.
                for (entry in map.entries) {
                    uploader.i.i(
                        entry.value.toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key
                    )
                }
                // Both branches return null as the result of the critical section.
                return null
            }
        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        AdManager.a(owner as AdManager, payload as MaxAdView, ad)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // Kind 4 delegates to the aftercall view. Kind 5 binds for CalculatorActivity. Every other
        // kind assumes owner is a HomeActivity.
        when (this.kind) {
            4 -> AftercallCustomView.bindNativeAd(owner as AftercallCustomView, payload as LinearLayout, ad)
            5 -> {
                val activity = owner as CalculatorActivity
                val layout = payload as LinearLayout
                // A finishing activity skips binding, so the ad is never attached to the layout.
                if (!activity.isFinishing) {
                    // With a null root, the inflated view's layout params are not taken from a
                    // parent. The headline, call-to-action and icon views are registered before
                    // setNativeAd is called.
                    val adView = activity.layoutInflater.inflate(2131558451, null) as NativeAdView
                    adView.headlineView = adView.findViewById<View>(2131361936)
                    adView.callToActionView = adView.findViewById<View>(2131361931)
                    adView.iconView = adView.findViewById<View>(2131361929)
                    val headlineView = adView.headlineView as AppCompatTextView?
                    headlineView?.text = ad.headline
                    val callToActionView = adView.callToActionView as AppCompatButton?
                    callToActionView?.text = ad.callToAction
                    // A missing icon hides the icon view but keeps its space, because INVISIBLE is
                    // used rather than GONE.
                    if (ad.icon == null) {
                        adView.iconView?.visibility = View.INVISIBLE
                    } else {
                        val iconView = adView.iconView as ImageView
                        iconView.setImageDrawable(ad.icon?.drawable)
                        adView.iconView?.visibility = View.VISIBLE
                    }
                    adView.setNativeAd(ad)
                    // Removing old children first leaves exactly one ad view, so a later load
                    // replaces the earlier ad instead of stacking it.
                    layout.removeAllViews()
                    layout.addView(adView)
                    adView.bringToFront()
                    layout.invalidate()
                    // The layout is filled even while ads are hidden. Only its visibility and the
                    // shown callback depend on shouldHideAds, and visibility is never set back to
                    // hidden here.
                    if (!shouldHideAds()) {
                        layout.visibility = View.VISIBLE
                        activity.onNativeAdShown()
                    }
                }
            }
            else -> {
                // This branch repeats kind 5 for HomeActivity but makes no shown callback.
                val activity = owner as HomeActivity
                val layout = payload as LinearLayout
                if (!activity.isFinishing) {
                    val adView = activity.layoutInflater.inflate(2131558451, null) as NativeAdView
                    adView.headlineView = adView.findViewById<View>(2131361936)
                    adView.callToActionView = adView.findViewById<View>(2131361931)
                    adView.iconView = adView.findViewById<View>(2131361929)
                    val headlineView = adView.headlineView as AppCompatTextView?
                    headlineView?.text = ad.headline
                    val callToActionView = adView.callToActionView as AppCompatButton?
                    callToActionView?.text = ad.callToAction
                    if (ad.icon == null) {
                        adView.iconView?.visibility = View.INVISIBLE
                    } else {
                        val iconView = adView.iconView as ImageView
                        iconView.setImageDrawable(ad.icon?.drawable)
                        adView.iconView?.visibility = View.VISIBLE
                    }
                    adView.setNativeAd(ad)
                    layout.removeAllViews()
                    layout.addView(adView)
                    adView.bringToFront()
                    layout.invalidate()
                    if (!shouldHideAds()) {
                        layout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 10 passes a Date and kind 11 a string map to the fetch handler. Any other kind
        // passes the payload task to the realtime client. The helper's return value becomes the
        // continuation's result.
        return when (kind) {
            10 -> ConfigFetchHandler.c(
                (owner as ConfigFetchHandler), (payload as Date), task)
            11 -> ConfigFetchHandler.d(
                (owner as ConfigFetchHandler), (payload as Map<String, String>), task)
            else -> ConfigRealtimeHttpClient.a((owner as ConfigRealtimeHttpClient), (payload as Task<Void>), task)
        }
    }
}
