/*
 * Adapts a Kotlin no-argument function to the platform back-invoked callback, so a back event runs
 * that function.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokedCallbackAdapter(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        Function0 function0 = this.callback;
        // A null function is allowed; the back event then does nothing here.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
