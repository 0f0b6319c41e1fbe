/*
 * Ties an effect block to the owner's lifecycle: variant 0 runs it on resume and cleans up on
 * pause, and any other variant does the same on start and stop. The block's result is kept in the
 * shared ObjectRef between the two events. Cleanup calls the result's a() and then clears the ref,
 * so a repeated pause or stop finds null and does nothing.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(private val owner: LifecycleOwner, private val result: Ref.ObjectRef<Any?>, private val effectBlock: Function1<Any?, Any?>, private val variant: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (variant) {
            0 -> {
                // The owner, not the event source, is cast and passed to the block; an owner of
                // another type throws.
                val effectScope = owner as LifecycleResumePauseEffectScope
                when (event) {
                    Lifecycle.Event.ON_RESUME -> result.element = effectBlock.invoke(effectScope)
                    Lifecycle.Event.ON_PAUSE -> {
                        // A null result, as when no resume came first, skips a() but still resets
                        // the ref.
                        val tmp = result.element as LifecyclePauseOrDisposeEffectResult?
                        if (tmp != null) {
                            tmp.a()
                        }
                        result.element = null
                    }
                    else -> {}
                }
            }
            else -> {
                val effectScope = owner as LifecycleStartStopEffectScope
                when (event) {
                    Lifecycle.Event.ON_START -> result.element = effectBlock.invoke(effectScope)
                    Lifecycle.Event.ON_STOP -> {
                        val tmp = result.element as LifecycleStopOrDisposeEffectResult?
                        if (tmp != null) {
                            tmp.a()
                        }
                        result.element = null
                    }
                    else -> {}
                }
            }
        }
    }
}
