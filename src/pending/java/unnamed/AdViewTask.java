/*
 * Runnable that applies one ad object to a MaxAdViewImpl, passing both to MaxAdViewImpl.c when the
 * variant is 0 and to MaxAdViewImpl.b for any other variant.
 */
package unnamed;

import com.applovin.impl.ge;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewTask implements Runnable {
    public final int variant;
    public final MaxAdViewImpl adView;
    public final ge ad;

    /**
     * The view and ad are held by reference and used whenever run executes.
     */
    public AdViewTask(MaxAdViewImpl maxAdViewImpl, ge ad, int i) {
        this.variant = i;
        this.adView = maxAdViewImpl;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        ge ad = this.ad;
        MaxAdViewImpl maxAdViewImpl = this.adView;
        switch (i) {
            case 0:
                MaxAdViewImpl.c(maxAdViewImpl, ad);
                break;
            default:
                MaxAdViewImpl.b(maxAdViewImpl, ad);
                break;
        }
    }
}
