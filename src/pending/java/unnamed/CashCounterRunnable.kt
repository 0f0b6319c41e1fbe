package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.room.InvalidationTracker
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.layout.WindowLayoutInfo
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.pelririx.adssdk.ads.manager.AdManager
import com.calldorado.receivers.LegacyForegroundService
import com.calldorado.ui.aftercall.card_views.CardCallerInfo
import com.calldorado.ui.news.bottomsheet.B5B
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.norvazo.calclite.Activity.ui.cash.CashCounterFragment
import com.norvazo.calclite.databinding.ActivityTermOfUseBinding
import com.norvazo.calclite.mongodb.MongodbUtility

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import kotlin.collections.CollectionsKt
import kotlin.collections.EmptyList

import kotlinx.coroutines.Job

/**
 * Runs one of several unrelated actions chosen by kind. The target must be the type that kind
 * casts to, or the cast throws ClassCastException. Kind 3 has no branch of its own, so it falls to
 * the EditText branch, as does any value above 28.
 */
class CashCounterRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> {
                val androidContentCaptureManager = target as AndroidContentCaptureManager
                // The whole content-capture sync is skipped unless e() reports true.
                if (androidContentCaptureManager.e()) {
                    val androidComposeView = androidContentCaptureManager.b
                    val owner = Owner.X7
                    androidComposeView.a(true)
                    // o and n receive the root copy kept in q by the previous run, so they must
                    // run before q is replaced.
                    androidContentCaptureManager.o(androidComposeView.getSemanticsOwner().a(), androidContentCaptureManager.q)
                    androidContentCaptureManager.n(androidComposeView.getSemanticsOwner().a(), androidContentCaptureManager.q)
                    val nodes = androidContentCaptureManager.c()
                    val keys = nodes.b
                    val metadata = nodes.a
                    // The walk covers metadata words 0 through size - 2. With fewer than two
                    // words, lastIndex is negative and the walk is skipped.
                    val lastIndex = metadata.size - 2
                    // Walk the occupied slots of the node map, eight control bytes per group
                    if (0 <= lastIndex) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The mask has the top bit of each of the eight bytes set. The test
                            // equals the mask only when every byte in the word has its top bit set
                            // and its low bit clear, and such a group is skipped whole.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for every group before the last and 7 for the last.
                                // With lastIndex 1, group 0 reads eight slots and group 1 reads
                                // seven.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                var slot = 0
                                while (slot < slotCount) {
                                    // A control byte below 128, with its top bit clear, marks an
                                    // occupied slot.
                                    if ((word and 0xffL) < 128L) {
                                        // Each group holds eight slots, so group 2, slot 5 is key
                                        // index 21.
                                        val nodeId = keys[(group shl 3) + slot]
                                        // This is the copy stored by the previous run. It must be
                                        // read before the rebuild further down overwrites p.
                                        val semanticsNodeCopy = androidContentCaptureManager.p.c(nodeId) as SemanticsNodeCopy?
                                        val semanticsNodeWithAdjustedBounds = nodes.c(nodeId) as SemanticsNodeWithAdjustedBounds?
                                        val semanticsNode = semanticsNodeWithAdjustedBounds?.a
                                        // Every occupied key must have a value. A missing one
                                        // throws NullPointerException and aborts the rest of the
                                        // sync.
                                        if (semanticsNode == null) {
                                            InlineClassHelperKt.c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val virtualId = semanticsNode.g
                                        val config = semanticsNode.d
                                        // A node with no earlier copy has its text sent
                                        // unconditionally.
                                        if (semanticsNodeCopy == null) {
                                            for (entry in config) {
                                                val key = entry.key
                                                val textKey = SemanticsProperties.v
                                                if (key == textKey) {
                                                    val list = config.b.get(textKey) as List<*>?
                                                    val text = (if (list != null) CollectionsKt.B(list) as AnnotatedString? else null).toString()
                                                    // Content capture sessions exist only from API 29,
                                                    // so older devices send nothing.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        val contentCaptureSessionCompat = androidContentCaptureManager.d
                                                        if (contentCaptureSessionCompat != null) {
                                                            val autofillId = contentCaptureSessionCompat.a(virtualId)
                                                            // Each node id must map to an autofill id. Otherwise
                                                            // the run throws.
                                                            if (autofillId == null) {
                                                                InlineClassHelperKt.c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                            contentCaptureSessionCompat.c(autofillId, text)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val key = entry.key
                                                val textKey = SemanticsProperties.v
                                                if (key == textKey) {
                                                    val list = SemanticsConfigurationKt.a(semanticsNodeCopy.a, textKey) as List<*>?
                                                    val string = if (list != null) CollectionsKt.B(list) as AnnotatedString? else null
                                                    val newList = config.b.get(textKey) as List<*>?
                                                    val newString = if (newList != null) CollectionsKt.B(newList) as AnnotatedString? else null
                                                    // For a node seen before, text is sent only when the
                                                    // old and new AnnotatedString differ by equals, so
                                                    // unchanged nodes produce no update.
                                                    if (string != newString) {
                                                        val text = newString.toString()
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            val contentCaptureSessionCompat = androidContentCaptureManager.d
                                                            if (contentCaptureSessionCompat != null) {
                                                                val autofillId = contentCaptureSessionCompat.a(virtualId)
                                                                if (autofillId == null) {
                                                                    InlineClassHelperKt.c("Invalid content capture ID")
                                                                    throw NullPointerException()
                                                                }
                                                                contentCaptureSessionCompat.c(autofillId, text)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The shift brings the next control byte into the low eight
                                    // bits. The arithmetic shift is harmless because only those
                                    // bits are tested.
                                    word = word shr 8
                                    slot++
                                }
                                // A short count only happens on the last group, which ends the
                                // walk.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // The second walk rebuilds p from the current nodes. It has to follow the
                    // comparison pass above, which reads the old copies.
                    androidContentCaptureManager.p.d()
                    val currentNodes = androidContentCaptureManager.c()
                    val currentKeys = currentNodes.b
                    val currentValues = currentNodes.c
                    val currentMetadata = currentNodes.a
                    val currentLastIndex = currentMetadata.size - 2
                    if (0 <= currentLastIndex) {
                        var currentGroup = 0
                        while (true) {
                            var currentWord = currentMetadata[currentGroup]
                            if (((currentWord.inv() shl 7) and currentWord and -9187201950435737472L) != -9187201950435737472L) {
                                val currentSlotCount = 8 - ((currentGroup - currentLastIndex).inv() ushr 31)
                                for (currentSlot in 0..<currentSlotCount) {
                                    if ((currentWord and 0xffL) < 128L) {
                                        val index = (currentGroup shl 3) + currentSlot
                                        val nodeKey = currentKeys[index]

                                        // Occupied slots always hold a value, so the non-null cast
                                        // holds here.
                                        val adjustedNode = (currentValues[index] as SemanticsNodeWithAdjustedBounds).a
                                        val nodesForCopy = androidContentCaptureManager.c()
                                        androidContentCaptureManager.p.h(nodeKey, SemanticsNodeCopy(adjustedNode, nodesForCopy))
                                    }
                                    currentWord = currentWord shr 8
                                }
                                if (currentSlotCount != 8) {
                                    break
                                }
                            }
                            if (currentGroup == currentLastIndex) {
                                break
                            }
                            currentGroup++
                        }
                    }
                    val rootNode = androidComposeView.getSemanticsOwner().a()
                    val rootNodes = androidContentCaptureManager.c()
                    // The new root copy becomes the baseline that o and n compare against on the
                    // next run.
                    androidContentCaptureManager.q = SemanticsNodeCopy(rootNode, rootNodes)
                    androidContentCaptureManager.r = false
                }
            }
            2 -> TextInputServiceAndroid.i(target as TextInputServiceAndroid)

            4 -> FragmentTransition.c(4, target as ArrayList<View?>)
            5 -> Fragment.m(target as Fragment)
            6 -> InvalidationTracker.a(target as InvalidationTracker)
            7 -> {
                val rearDisplaySessionConsumer = target as WindowAreaControllerImpl.RearDisplaySessionConsumer
                rearDisplaySessionConsumer.c.b()
            }
            // Delivers a layout with no display features.
            8 -> (target as Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(EmptyList.b))
            9 -> {
                val coroutineWorker = target as CoroutineWorker
                // Acts only when the future i has been cancelled. Otherwise this does nothing.
                if (coroutineWorker.i.isCancelled) {
                    coroutineWorker.h.a(null)
                }
            }
            10 -> {
                val worker = target as ConstraintTrackingWorker
                // A worker whose future is already cancelled is left untouched.
                if (!worker.k.isCancelled) {
                    val className = worker.inputData.e("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    Logger.a()
                    // A missing or empty delegate class name fails the work at once.
                    if (className == null || className.length == 0) {
                        worker.k.j(ListenableWorker.Result.Failure())
                    } else {
                        worker.l =
                            worker.workerFactory.b(worker.applicationContext, className, worker.h)
                        // Fails the work when the factory cannot build the named delegate.
                        if (worker.l == null) {
                            worker.k.j(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = WorkManagerImpl.h(worker.applicationContext)
                            val workSpecById = workManagerImpl.c.f()
                                .k(worker.id.toString())
                            // Fails the work when the database has no spec for this worker's id.
                            if (workSpecById == null) {
                                worker.k.j(ListenableWorker.Result.Failure())
                            } else {
                                val workConstraintsTracker = WorkConstraintsTracker(workManagerImpl.j)
                                val dispatcher = workManagerImpl.d.b()
                                val job = WorkConstraintsTrackerKt.a(workConstraintsTracker, workSpecById, dispatcher, worker)
                                // Registered before the delegate starts, so whatever result k ends
                                // with, the constraint-tracking job is passed to kind 11 on the
                                // completing thread.
                                worker.k.addListener(CashCounterRunnable(job, 11), SynchronousExecutor())
                                // Constraints unmet at this moment yield Retry instead of starting
                                // the delegate.
                                if (workConstraintsTracker.a(workSpecById)) {
                                    try {
                                        val listenableFuture = (worker.l ?: throw NullPointerException()).startWork()
                                        listenableFuture.addListener(PairedRunnable(13, worker, listenableFuture), worker.backgroundExecutor)

                                    } catch (th: Throwable) {
                                        // j is read under lock i, and decides whether a throw from
                                        // startWork becomes Retry or Failure.
                                        synchronized(worker.i) {
                                            if (worker.j) {
                                                worker.k.j(ListenableWorker.Result.Retry())
                                            } else {
                                                worker.k.j(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                } else {
                                    worker.k.j(ListenableWorker.Result.Retry())
                                }
                            }
                        }
                    }
                }
            }
            // Used as the completion listener set up in kind 10.
            11 -> (target as Job).a(null)
            12 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            13 -> com.applovin.exoplayer2.ui.b.b(target as com.applovin.exoplayer2.ui.b)
            14 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            15 -> com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
            16 -> com.applovin.impl.sdk.f.a(target as com.applovin.impl.sdk.f)
            17 -> com.applovin.impl.sdk.k.b(target as com.applovin.impl.sdk.k)
            18 -> MaxNativeAdView.c(target as MaxNativeAdView)
            19 -> MaxAdPlacer.c(target as MaxAdPlacer)
            20 -> AdManager.f(target as AdManager)
            21 -> {
                val service = target as LegacyForegroundService
                service.d.a(service.i, ServiceCallback(28))
            }
            22 -> CardCallerInfo.a(target as CardCallerInfo)
            23 -> (target as B5B).notifyDataSetChanged()
            24 -> {
                val wicAftercallViewPager = target as WicAftercallViewPager
                val height = wicAftercallViewPager.d.height
                // Stores the pager's height in a static field, so later readers see the last value
                // written by any instance.
                com.calldorado.ui.aftercall.fragments.B5B.i = height
            }
            25 -> CardsViewPage.d(target as CardsViewPage)
            26 -> (target as Toast).show()
            27 -> {
                val binding = target as ActivityTermOfUseBinding
                // The progress bar is hidden as soon as loading of the stored terms HTML begins,
                // not when it finishes.
                binding.progressBar.visibility = View.GONE
                // With a null base URL, the HTML is loaded without a base for relative links.
                binding.webView.loadDataWithBaseURL(null, MongodbUtility.termsOfUseHtml, "text/html", "utf-8", null)
            }
            28 -> {
                val cashCounterFragment = target as CashCounterFragment
                val fragmentCashCounterBinding = cashCounterFragment.binding
                if (fragmentCashCounterBinding != null) {
                    val view = fragmentCashCounterBinding.clShare
                    // createBitmap throws IllegalArgumentException if the view has zero width or
                    // height, and this call is outside the try.
                    val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val background = view.getBackground()
                    // A new ARGB_8888 bitmap is fully transparent, and JPEG keeps no alpha. The
                    // view's background is drawn first, or the canvas is filled with opaque white
                    // (-1).
                    if (background != null) {
                        background.draw(canvas)
                    } else {
                        canvas.drawColor(-1)
                    }
                    view.draw(canvas)
                    val context = cashCounterFragment.requireActivity()
                    var imageFile: File? = null
                    try {
                        val timestamp = System.currentTimeMillis().toString()
                        // The file name is the current time in milliseconds, so captures made at
                        // different moments do not overwrite each other.
                        imageFile = File(context.getFilesDir(), "$timestamp.jpg")
                        val fileOutputStream = FileOutputStream(imageFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (imageFile != null) {
                        val activity = cashCounterFragment.requireActivity()
                        val uriForFile = FileProvider.d(activity, imageFile)
                        val intentBuilder = ShareCompat.IntentBuilder(activity)
                        intentBuilder.a.setType("image/*")
                        intentBuilder.a.putExtra("android.intent.extra.SUBJECT", "Sharing file from the EmiCalculator")
                        // c is reset and then receives at most one URI, so the single-item SEND
                        // branch below always runs here.
                        intentBuilder.c = null
                        if (uriForFile != null) {
                            if (intentBuilder.c == null) {
                                intentBuilder.c = ArrayList()
                            }
                            intentBuilder.c!!.add(uriForFile)
                        }
                        intentBuilder.b = "Sharing file"
                        val uris = intentBuilder.c
                        if (uris == null || uris.size <= 1) {
                            intentBuilder.a.setAction("android.intent.action.SEND")
                            val streamUris = intentBuilder.c
                            // With no URI, the stream extra and clip data are cleared and flag 1
                            // is removed. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so no read
                            // grant is offered.
                            if (streamUris == null || streamUris.isEmpty()) {
                                intentBuilder.a.removeExtra("android.intent.extra.STREAM")
                                intentBuilder.a.setClipData(null)
                                intentBuilder.a.setFlags(intentBuilder.a.flags and 1.inv())
                            } else {
                                intentBuilder.a.putExtra("android.intent.extra.STREAM", intentBuilder.c!!.get(0) as Parcelable?)
                                ShareCompat.a(intentBuilder.a, intentBuilder.c!!)
                            }
                        } else {
                            intentBuilder.a.setAction("android.intent.action.SEND_MULTIPLE")
                            intentBuilder.a.putParcelableArrayListExtra("android.intent.extra.STREAM", intentBuilder.c)
                            ShareCompat.a(intentBuilder.a, intentBuilder.c)
                        }
                        // Flag 1 is added to the chooser so the chosen app can read the content
                        // URI.
                        activity.startActivity(Intent.createChooser(intentBuilder.a, intentBuilder.b).addFlags(1))
                    }
                    // The overlay is hidden whether or not a file was produced.
                    fragmentCashCounterBinding.shareOverlay.setVisibility(8)
                }
            }
            else -> {
                val editText = target as EditText
                // The view gets focus before the request, since the input method shows the
                // keyboard for the focused view. Flag 1 is SHOW_IMPLICIT.
                editText.requestFocus()
                (editText.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(editText, 1)
            }
        }
    }
}
