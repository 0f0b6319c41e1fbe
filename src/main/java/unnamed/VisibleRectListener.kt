/*
 * Sends the view's on-screen visible rectangle into a producer channel whenever a layout pass
 * changes any of the view's four bounds; a layout with unchanged bounds sends nothing.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.ProducerScope

class VisibleRectListener(
    private val channel: ProducerScope<Rect>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left0: Int, top0: Int, right0: Int, bottom0: Int,
        left1: Int, top1: Int, right1: Int, bottom1: Int
    ) {
        if ((left0 != left1 || right0 != right1 || top0 != top1 || bottom0 != bottom1)) {
            // A fresh Rect for each change means rects already sent are never overwritten.
            val rect = android.graphics.Rect()
            view.getGlobalVisibleRect(rect)
            channel.trySend(rect)
        }
    }
}
