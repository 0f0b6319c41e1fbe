/*
 * Bundles many unrelated callback interfaces in one class: each override casts the held target to
 * the type its callback needs and acts on it, and variant picks the branch where one method serves
 * several targets. Every cast throws ClassCastException when target has another type, so an
 * instance works only for the callbacks that match its target and variant. Most overrides forward
 * to a static helper with target as the first argument; the drag-handle, fragment-result,
 * Volley-error and native-ad ones hold their own logic.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.impl.tl
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.pelririx.adssdk.ads.manager.AdManager
import com.calldorado.log.B5B
import com.calldorado.migration.cdo7.H1u
import com.calldorado.receivers.chain.YYA
import com.calldorado.search.Search
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.ui.wic.WICController
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.norvazo.calclite.Activity.HomeActivity
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function1

class NativeAdLoadedListener(private val target: Any, private val variant: Int) : CancellationSignal.OnCancelListener, Function<Any?, Any?>, com.applovin.impl.sdk.c.b, AppLovinSdk.SdkInitializationListener, Search.B5B, WICController.WicVisibilityCallback, H1u, WicAftercallViewPager.OnScrollListener, FragmentResultListener, DateTimePicker.OnDateChangeListener, Response.ErrorListener, NativeAd.OnNativeAdLoadedListener, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?> {

    /**
     * Target must be a Context; it is passed along with ON_CALL_START.
     */
    override fun a() = YYA.d(target as Context, YYA.B5B.ON_CALL_START)

    /**
     * Variant 1 expects a Function target and a tl input; every other variant expects an
     * EventGDTLogger target and a SessionEvent input.
     */
    override fun apply(input: Any?) = when (variant) {
        1 -> com.applovin.impl.sdk.ad.b.V(target as Function<*, *>, input as tl)
        else -> EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
    }

    override fun b(index: Int) = AftercallFragment.v(target as Function1<*, *>, index)

    override fun c(time: Long) = ReminderViewPage.a(target as ReminderViewPage, time)

    override fun d(canvas: Canvas) = NavigationView.h(target as NavigationView, canvas)

    /**
     * Variant 6 expects a PeriodicDauTutelaWorker and any other variant a PeriodicDauUmlautWorker;
     * in both cases c() runs only when the flag is false, and true does nothing.
     */
    override fun e(flag: Boolean) {
        when (variant) {
            6 -> {
                val worker = target as PeriodicDauTutelaWorker
                if (!flag) worker.c()
            }
            else -> {
                val worker = target as PeriodicDauUmlautWorker
                if (!flag) worker.c()
            }
        }
    }

    /**
     * Variants 13 and 15 return whatever the store call returns, while 14 and the default branch
     * run only for their effect and return null.
     */
    override fun execute() = when (variant) {
        13 -> (target as EventStore).K()
        14 -> {
            (target as Uploader).i.g()
            null
        }
        15 -> (target as ClientHealthMetricsStore).h()
        else -> (target as WorkInitializer).let { initializer ->
            (initializer.b.N() as Iterable<TransportContext>).forEach { initializer.c.a(it, 1) }
            null
        }
    }

    /**
     * Returns false and leaves the sheet untouched when h is false; otherwise it always sets a new
     * state through f and returns true.
     */
    override fun f(view: View): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        if (!bottomSheetDragHandleView.h) {
            return false
        } else {
            val bottomSheetBehavior = bottomSheetDragHandleView.f
            val collapse = !bottomSheetDragHandleView.i
            val canHalfExpand = !bottomSheetBehavior.c
            val state = bottomSheetBehavior.N
            val expandedState = 3
            var newState = 6
            // E.g. state 4 gives 6 if canHalfExpand, else 3; state 3 gives 6 if canHalfExpand,
            // else 4; any other state gives 3 when collapse is false and 4 when it is true.
            if (state != 4) {
                if (state != 3) {
                    newState = if (!collapse) expandedState else 4
                } else if (!canHalfExpand) {
                    newState = 4
                }
            } else if (!canHalfExpand) {
                newState = 3
            }
            bottomSheetBehavior.f(newState)
            return true
        }
    }

    /**
     * A missing position reads as 0 and a missing item as null; any exception from reading or from
     * s() is printed, and then onDestroy() is called on the fragment.
     */
    override fun g(bundle: Bundle, key: String?) {
        val fragment = target as com.calldorado.ui.aftercall.weather.H1u
        try {
            fragment.s(bundle.getSerializable("newsItemKey") as NewsItemKotlin?, bundle.getInt("newsPositionKey"))
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.onDestroy()
        }
    }

    /**
     * Variant 20 expects a CrashlyticsNativeComponentDeferredProxy target; any other variant
     * expects a CrashlyticsRemoteConfigListener.
     */
    override fun handle(provider: Provider<Any?>) = when (variant) {
        20 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
        else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    override fun onCancel() = (target as SpecialEffectsController.Operation).a()

    /**
     * Logs a fixed message and then the error text, sets j_2 to true, and only then calls b(), so
     * b() already sees the flag set.
     */
    override fun onErrorResponse(error: VolleyError) {
        val worker = target as CalldoradoCommunicationWorker
        B5B.e("CalldoradoCommunication", "Volley Error")
        B5B.e("CalldoradoCommunication", error.toString())
        worker.j_2 = true
        worker.b()
    }

    /**
     * The ad is kept only while the activity is not finishing; otherwise this method keeps no
     * reference to it.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = target as HomeActivity
        if (!activity.isFinishing) {
            activity.nativeAd = nativeAd
        }
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) = com.pelririx.adssdk.ads.manager.AdManager.k(target as AdManager, configuration)

    /**
     * Target must be a FetchResponse and the result a ConfigContainer.
     */
    override fun then(result: Any?) = ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer)

    /**
     * Variants 22 to 25 each expect their own target type: a coordinator, a latch, a runnable and
     * a continuation. Any other variant treats target as a Task.
     */
    override fun then(task: Task<Any?>) = when (variant) {
        22 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        23 -> Utils.a(target as CountDownLatch, task)
        24 -> CrashlyticsWorker.d(target as Runnable, task)
        25 -> CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>, task)
        else -> FirebaseRemoteConfig.e(target as Task<*>, task)
    }

    override fun a(value: com.applovin.impl.sdk.c.a_2) = com.applovin.impl.sdk.d.d(target as com.applovin.impl.sdk.d, value)

}
