/*
 * Runnable that hands a stored Kotlin Function1 callback to BillingWrapper, calling
 * BillingWrapper.d for variant 0 and BillingWrapper.e for any other variant; the callback is not
 * invoked directly here.
 */
package unnamed;

import com.revenuecat.purchases.google.BillingWrapper;

import kotlin.jvm.functions.Function1;

public final class BillingCallbackRunnable implements Runnable {
    public final int variant;
    public final Function1 callback;

    public BillingCallbackRunnable(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                BillingWrapper.d(this.callback);
                break;
            default:
                BillingWrapper.e(this.callback);
                break;
        }
    }
}
