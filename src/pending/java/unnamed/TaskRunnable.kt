/*
 * Executes one of 28 numbered small jobs, plus a default, against a target and an argument
 * supplied when the runnable is built. run() picks the job by taskId, casts target and argument to
 * the types that job expects and makes one call or a short sequence of calls; a wrong pairing
 * fails with ClassCastException. Most jobs return at once, but 3 and 7 always throw and 4 throws
 * when its queue refuses the item. Job 24 builds the bitmap on the calling thread and then posts
 * job 25 to the main looper, so the callback receives that bitmap on the main thread.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import androidx.work.ListenableWorker
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.calldorado.Calldorado
import com.calldorado.log.B5B
import com.calldorado.receivers.ForegroundService
import com.calldorado.receivers.LegacyForegroundService
import com.calldorado.ui.aftercall.weather.esR
import com.calldorado.util.AppUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.revenuecat.purchases.common.Dispatcher

// Runs one of several small deferred tasks, selected by taskId, on target and argument.
class TaskRunnable(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Any taskId not matched by a branch, including 0 and negative values, falls through to the
     * Dispatcher call at the end.
     */
    public override fun run() {
        when (taskId) {
            1 -> {
                val fontCallback = target as ResourcesCompat.FontCallback
                fontCallback.d(argument as Typeface?)
                return
            }
            2 -> {
                val policy = target as FragmentStrictMode.Policy
                policy.b.a()
                return
            }
            // The violation is thrown from whatever thread runs this, so the failure surfaces
            // there and not where the violation was created.
            3 -> {
                val violation = argument as Violation
                throw violation
            }
            4 -> {
                val dispatchQueue = target as DispatchQueue
                val runnable = argument as Runnable?
                if (dispatchQueue.d.offer(runnable)) {
                    dispatchQueue.a()
                    return
                }
                val lazyMessage: () -> Any = { "cannot enqueue any more runnables" }
                error(lazyMessage())
            }
            5 -> {
                val multiInstanceInvalidationClient = target as MultiInstanceInvalidationClient?
                val strArr = argument as Array<String>?
                `MultiInstanceInvalidationClient$callback$1`.t(multiInstanceInvalidationClient, strArr)
                return
            }
            6 -> {
                val runnable2 = target as Runnable?
                val transactionExecutor = argument as TransactionExecutor?
                TransactionExecutor.a(runnable2, transactionExecutor)
                return
            }
            7 -> {
                throw NullPointerException()
            }
            8 -> {
                val windowLayoutChangeCallbackWrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val windowLayoutInfo = argument as WindowLayoutInfo
                windowLayoutChangeCallbackWrapper.c.accept(windowLayoutInfo)
                return
            }
            9 -> {
                val workerWrapper = target as WorkerWrapper
                val future = argument as ListenableFuture<*>
                // Cancellation is passed on with mayInterruptIfRunning set to true; when s is not
                // cancelled the argument future is left untouched.
                if (workerWrapper.s.isCancelled()) {
                    future.cancel(true)
                }
                return
            }
            10 -> {
                val timeLimiter = target as TimeLimiter
                val startStopToken = argument as StartStopToken
                // The token and the constant 3 are passed unchanged.
                timeLimiter.b.d(startStopToken, 3)
                return
            }
            11 -> {
                val listeners = target as List<ConstraintListener<Any?>>
                val constraintTracker = argument as ConstraintTracker<Any?>
                // Listeners are called in list order, each with the same value read from the
                // tracker's e member.
                for (constraintListener in listeners) {
                    constraintListener.a(constraintTracker.e)
                }
                return
            }
            12 -> {
                val workForegroundRunnable = target as WorkForegroundRunnable
                val settableFuture = argument as SettableFuture<Any?>
                // When b is cancelled, the future is cancelled as well and the foreground info is
                // never requested.
                if (!workForegroundRunnable.b.isCancelled()) {
                    settableFuture.l(workForegroundRunnable.f.getForegroundInfoAsync())
                    return
                } else {
                    settableFuture.cancel(true)
                    return
                }
            }
            13 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                val listenableFuture = argument as ListenableFuture<ListenableWorker.Result>
                // Holding the lock on i makes reading j and completing k one step for any other
                // code that synchronizes on the same object.
                synchronized(constraintTrackingWorker.i) {
                    if (constraintTrackingWorker.j) {
                        val settableFuture2 = constraintTrackingWorker.k
                        settableFuture2.j(ListenableWorker.Result.Retry())
                    } else {
                        constraintTrackingWorker.k.l(listenableFuture)
                    }
                }
                return
            }
            14 -> {
                AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity?, argument as Long?)
                return
            }
            15 -> {
                com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2?, argument as WebView?)
                return
            }
            16 -> {
                com.applovin.impl.adview.a_2.o(target as com.applovin.impl.adview.a_2?, argument as AppLovinAd?)
                return
            }
            17 -> {
                com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2?, argument as MotionEvent?)
                return
            }
            18 -> {
                com.applovin.impl.sdk.nativeAd.b.e(target as com.applovin.impl.sdk.nativeAd.b?, argument as AppLovinNativeAdImpl?)
                return
            }
            19 -> {
                val bitmap = argument as Bitmap?
                ImageViewUtils.b(target as ImageView?, bitmap)
                return
            }
            20 -> {
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener?, argument as AppLovinAd?)
                return
            }
            21 -> {
                val foregroundService = target as ForegroundService
                val intent = argument as Intent
                // ContextCompat.startForegroundService calls startForegroundService on API 26 and
                // above and startService below it.
                ContextCompat.startForegroundService(foregroundService, intent)
                return
            }
            22 -> {
                val legacyForegroundService = target as LegacyForegroundService
                val intent2 = argument as Intent
                ContextCompat.startForegroundService(legacyForegroundService, intent2)
                return
            }
            23 -> {
                val weatherFragment = target as esR
                val list3 = argument as List<Nothing>
                // The list size is logged under the BottomSheetFragment tag, and the list is
                // passed on before the scroll to position 0.
                B5B.e("BottomSheetFragment", "run: " + list3.size)
                weatherFragment.g.d(list3)
                weatherFragment.h.smoothScrollToPosition(0)
                return
            }
            24 -> {
                val context = target as Context
                val iconLoadedAsyncCallback = argument as AppUtils.IconLoadedAsyncCallback?
                var bitmap: Bitmap? = null
                // Any exception from reading or decoding the bytes, including a null array
                // reaching iconBytes.size, is caught and printed, leaving bitmap null.
                try {
                    val iconBytes = AppUtils.c(context)
                    val decoded = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size)
                    if (decoded != null) {
                        // A decoded icon is scaled to exactly 100 by 100 pixels with filtering,
                        // whatever its aspect ratio.
                        bitmap = Bitmap.createScaledBitmap(decoded, 100, 100, true)
                    } else {
                        B5B.e("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // On failure an event is reported, then a fallback is built: if the empty-array
                // decode yields null, a blank 100 by 100 ARGB_8888 bitmap is created, so the
                // bitmap posted below is never null.
                if (bitmap == null) {
                    Calldorado.d(context, "wic_app_icon_load_error")
                    var content = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    if (content == null) {
                        content = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                    bitmap = content
                }
                // Posting to the main looper delivers the result through job 25 on the UI thread,
                // whichever thread ran job 24.
                Handler(Looper.getMainLooper()).post(TaskRunnable(25, iconLoadedAsyncCallback, bitmap))
                return
            }
            25 -> {
                val iconLoadedAsyncCallback2 = target as AppUtils.IconLoadedAsyncCallback
                val bitmap2 = argument as Bitmap?
                iconLoadedAsyncCallback2.a(bitmap2)
                return
            }
            26 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters?
                jobInfoSchedulerService.jobFinished(jobParameters, false)
                return
            }
            27 -> {
                val supplier = target as Supplier<String>
                val runnable3 = argument as Runnable
                // The old name is read before the rename so it can be put back afterwards.
                val currentThread = Thread.currentThread()
                val name = currentThread.name
                val nameChanged = Callables.a(supplier.get(), currentThread)
                try {
                    runnable3.run()
                    return
                } finally {
                    if (nameChanged) {
                        Callables.a(name, currentThread)
                    }
                }
            }
            28 -> {
                UserMetadata.b(target as UserMetadata?, argument as List<Nothing>?)
                return
            }
            else -> {
                Dispatcher.b(target as Runnable?, argument as Dispatcher?)
                return
            }
        }
    }
}
