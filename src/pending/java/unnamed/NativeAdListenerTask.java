/*
 * Runnable that passes the stored flag, native ad listener and ad to fc.E when methodNum is 0 and
 * to fc.h for any other number; nothing runs until run is called, so the thread depends on where
 * the task is posted.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdListenerTask implements Runnable {

    public NativeAdListenerTask(boolean flag, MaxNativeAdListener listener, MaxAd ad, int methodNum) {
        this.methodNum = methodNum;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override public final void run() {
        switch (methodNum) {
            case 0 -> fc.E(flag, listener, ad);
            default -> fc.h(flag, listener, ad);
        }
    }

    public final int methodNum;

    public final boolean flag;

    public final MaxAd ad;

    public final MaxNativeAdListener listener;
}
