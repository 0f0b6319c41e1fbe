/*
 * Runnable that calls one of six static methods on BaseFullscreenAd$play$2 with the stored ad;
 * methodNum 0 to 4 pick g, e, c, a and f, and any other number picks d.
 */
package unnamed;

import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

public final class FullscreenAdPlayTask implements Runnable {

    public FullscreenAdPlayTask(BaseFullscreenAd ad, int methodNum) {
        this.methodNum = methodNum;
        this.ad = ad;
    }

    @Override public final void run() {
        switch (methodNum) {
            case 0 -> BaseFullscreenAd$play$2.g(ad);
            case 1 -> BaseFullscreenAd$play$2.e(ad);
            case 2 -> BaseFullscreenAd$play$2.c(ad);
            case 3 -> BaseFullscreenAd$play$2.a(ad);
            case 4 -> BaseFullscreenAd$play$2.f(ad);
            default -> BaseFullscreenAd$play$2.d(ad);
        }
    }

    public final int methodNum;

    public final BaseFullscreenAd ad;
}
