/*
 * Reacts to lifecycle events in one of two ways chosen by type. Type 0 removes a menu provider
 * from its MenuHostHelper once the owner is destroyed. Other types tie a LifecycleController's
 * dispatch queue to the owner's state: the queue is paused below minState and resumed and drained
 * once the state is high enough again, and on destruction the job is cancelled and the controller
 * finished.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * receiver and argument are cast inside each branch, so their runtime types must match type or
 * onStateChanged throws ClassCastException.
 */
class LifecycleObserverAdapter(private val type: Int, private val receiver: Any, private val argument: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                val receiver = receiver as MenuHostHelper
                val provider = argument as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    receiver.removeMenuProvider(provider)
                }
                return
            }
            else -> {
                val controller = receiver as LifecycleController
                val job = argument as Job
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    job.cancel(null)
                    controller.finish()
                } else {
                    val dispatchQueue = controller.dispatchQueue
                    // Lifecycle.State values are ordered, so with minState STARTED, for example, a
                    // CREATED owner pauses the queue.
                    if (source.lifecycle.currentState < controller.minState) {
                        dispatchQueue.paused = true
                    } else if (dispatchQueue.paused) {
                        // Resume the paused dispatcher
                        check(!dispatchQueue.finished) { "Cannot resume a finished dispatcher" }
                        dispatchQueue.paused = false
                        dispatchQueue.drainQueue()
                    }
                }
                return
            }
        }
    }
}
