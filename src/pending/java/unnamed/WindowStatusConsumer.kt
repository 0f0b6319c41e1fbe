/*
 * Receives an integer window area status, hands it to the controller's static b, then emits a
 * fresh list of the controller's current window area infos.
 */
package unnamed

import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaInfo
import androidx.window.extensions.core.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

class WindowStatusConsumer(val controller: WindowAreaControllerImpl, val scope: ProducerScope<List<WindowAreaInfo>>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val state = t as Int
        WindowAreaControllerImpl.b(controller, state)
        // trySend does not suspend, so if the channel is full or closed this snapshot is dropped
        // rather than blocking the callback.
        scope.trySend(controller.currentWindowAreaInfoMap.values.toList())
    }
}
