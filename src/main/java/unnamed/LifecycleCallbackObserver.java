/*
 * Adapts a one-argument function to the lifecycle observer interface, passing each lifecycle event
 * to it and ignoring both the owner and the function's return value.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {

    public LifecycleCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Function1 callback = this.callback;
        callback.invoke(event);
    }

    public final Function1 callback;
}
