/*
 * On each scroll change in the view tree, measures the view's visible area in root coordinates and
 * offers it to a coroutine producer channel.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class VisibleRectScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope producerScope;
    public final View view;

    public VisibleRectScrollListener(ProducerScope producerScope, View view) {
        this.producerScope = producerScope;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        // A fresh Rect per event means values already sent are not changed by later scrolls.
        Rect rect = new Rect();
        this.view.getGlobalVisibleRect(rect);
        // offer does not suspend, so this call finishes inside the UI callback.
        this.producerScope.offer(rect);
    }
}
