/*
 * Runs a stored request ID through the static a method of one of two RevenueCat Amazon handler
 * classes. The listener is typed as PurchasingListener and is cast to the concrete handler when
 * run is called.
 */
package unnamed;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.RequestId;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;

// kind 0 hands the request to the product data handler, any other kind to the user data handler
public final class PurchaseResponseTask implements Runnable {
    public final int kind;
    public final PurchasingListener listener;
    public final RequestId requestId;

    public PurchaseResponseTask(PurchasingListener listener, RequestId requestId, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        PurchasingListener listener;
        RequestId requestId;
        int kind;
        label16: {
            kind = this.kind;
            listener = this.listener;
            requestId = this.requestId;
            // The listener's class must match the kind. A UserDataHandler with kind 0 throws
            // ClassCastException at the cast, and so does a ProductDataHandler with any other
            // kind.
            switch (kind) {
                case 0:
                    break;
                default:
                    break label16;
            }

            ProductDataHandler.a((ProductDataHandler)listener, requestId);
            return;
        }

        UserDataHandler.a((UserDataHandler)listener, requestId);
    }
}
