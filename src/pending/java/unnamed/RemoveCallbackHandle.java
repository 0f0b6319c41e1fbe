/*
 * Disposable handle that cancels one scheduled callback. dispose passes the exact runnable given
 * at construction to removeCallbacks on handlerContext.d, so only that instance is matched.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class RemoveCallbackHandle implements DisposableHandle {
    public final HandlerContext handlerContext;
    public final Runnable callback;

    public RemoveCallbackHandle(HandlerContext handlerContext, Runnable runnable) {
        this.handlerContext = handlerContext;
        this.callback = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        this.handlerContext.d.removeCallbacks(this.callback);
    }
}
