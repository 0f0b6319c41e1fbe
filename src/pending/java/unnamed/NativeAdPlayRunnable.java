/*
 * Runnable that calls one of five static helpers on the ad's play-callback class with the stored
 * ad, chosen by kind. Kinds 0 to 3 map to e, d, a and f, and any other value, such as 4, maps to
 * b.
 */
package unnamed;

import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

public final class NativeAdPlayRunnable implements Runnable {

    public final int kind;
    public final NativeAd nativeAd;

    public NativeAdPlayRunnable(NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> NativeAd$adPlayCallback$1.e(nativeAd);
            case 1 -> NativeAd$adPlayCallback$1.d(nativeAd);
            case 2 -> NativeAd$adPlayCallback$1.a(nativeAd);
            case 3 -> NativeAd$adPlayCallback$1.f(nativeAd);
            default -> NativeAd$adPlayCallback$1.b(nativeAd);
        }

    }
}
