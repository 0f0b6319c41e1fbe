/*
 * Runnable that holds a banner ad and, when run, hands it to one of five static play-callback
 * handlers chosen by mode.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

public final class BannerPlayCallbackRunnable implements Runnable {
    public final int mode;
    public final BannerAd ad;

    public BannerPlayCallbackRunnable(BannerAd ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final void run() {
        BannerAd ad = this.ad;
        // Modes 0 to 3 map to c, e, b and d in that order; every other value, such as 4 or -1,
        // reaches a.
        switch (this.mode) {
            case 0:
                BannerAd$adPlayCallback$1.c(ad);
                break;
            case 1:
                BannerAd$adPlayCallback$1.e(ad);
                break;
            case 2:
                BannerAd$adPlayCallback$1.b(ad);
                break;
            case 3:
                BannerAd$adPlayCallback$1.d(ad);
                break;
            default:
                BannerAd$adPlayCallback$1.a(ad);
                break;
        }
    }
}
