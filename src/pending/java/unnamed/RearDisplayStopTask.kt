/*
 * When run, calls consumer.c.a(), and keeps the rear display session it was built with in a field.
 */
package unnamed

import androidx.window.area.RearDisplaySessionImpl
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaSession

class RearDisplayStopTask(
    val consumer: WindowAreaControllerImpl.RearDisplaySessionConsumer,
    session: RearDisplaySessionImpl
) : Runnable {
    val session: WindowAreaSession = session

    override fun run() {
        consumer.c.a()
    }
}
