/*
 * Runnable that, when run, calls one of five static methods on BannerAdImpl$adPlayCallback$1 with
 * the stored banner ad; methodNum 0 to 3 select f, a, d and b, and every other number selects c.
 */
package unnamed;

import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class BannerAdPlayTask implements Runnable {

    public BannerAdPlayTask(BannerAdImpl bannerAd, int methodNum) {
        this.methodNum = methodNum;
        this.bannerAd = bannerAd;
    }

    @Override public final void run() {
        switch (methodNum) {
            case 0 -> BannerAdImpl$adPlayCallback$1.f(bannerAd);
            case 1 -> BannerAdImpl$adPlayCallback$1.a(bannerAd);
            case 2 -> BannerAdImpl$adPlayCallback$1.d(bannerAd);
            case 3 -> BannerAdImpl$adPlayCallback$1.b(bannerAd);
            default -> BannerAdImpl$adPlayCallback$1.c(bannerAd);
        }
    }

    public final int methodNum;

    public final BannerAdImpl bannerAd;
}
