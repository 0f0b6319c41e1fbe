/*
 * Runnable that delivers a string value to an AppLovinBidTokenCollectionListener through the fc
 * helper: variant 0 calls fc.N and every other variant calls fc.J, each with the listener and
 * value stored at construction.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    public final int variant;
    public final AppLovinBidTokenCollectionListener listener;
    public final String value;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.variant = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        switch (i) {
            case 0:
                fc.N(listener, value);
                break;
            default:
                fc.J(listener, value);
                break;
        }
    }
}
