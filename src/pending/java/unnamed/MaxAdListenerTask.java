/*
 * Runnable that passes the stored flag, listener and ad to one of six static methods on fc;
 * methodNum 0 to 4 select C, i, u, x and q, and any other number selects D. All four fields are
 * final and set once in the constructor.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class MaxAdListenerTask implements Runnable {

    public MaxAdListenerTask(boolean flag, MaxAdListener listener, MaxAd ad, int methodNum) {
        this.methodNum = methodNum;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override public final void run() {
        switch (methodNum) {
            case 0 -> fc.C(flag, listener, ad);
            case 1 -> fc.i(flag, listener, ad);
            case 2 -> fc.u(flag, listener, ad);
            case 3 -> fc.x(flag, listener, ad);
            case 4 -> fc.q(flag, listener, ad);
            default -> fc.D(flag, listener, ad);
        }
    }

    public final int methodNum;

    public final boolean flag;

    public final MaxAd ad;

    public final MaxAdListener listener;
}
