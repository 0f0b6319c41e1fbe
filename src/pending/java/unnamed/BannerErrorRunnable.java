/*
 * Runnable that holds a banner ad and an error so that either of two static error handlers can run
 * later with both; mode selects the handler.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

public final class BannerErrorRunnable implements Runnable {
    public final BannerAd ad;
    public final VungleError error;

    public final int mode;

    public BannerErrorRunnable(BannerAd ad, VungleError vungleError, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.error = vungleError;
    }

    @Override
    public final void run() {
        VungleError vungleError = this.error;
        BannerAd bannerAd = this.ad;
        // Mode 0 calls BannerAd.c; any other mode calls f on the play-callback class.
        switch (this.mode) {
            case 0:
                BannerAd.c(bannerAd, vungleError);
                break;
            default:
                BannerAd$adPlayCallback$1.f(bannerAd, vungleError);
                break;
        }
    }
}
