package unnamed;

import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

/**
 * Runs one of five ad play callback actions; kinds 0-3 map to e, d, a, f, and any other kind maps
 * to b.
 */
public final class NativeAdPlayRunnable implements Runnable {

    public final int kind;
    public final NativeAd nativeAd;

    public NativeAdPlayRunnable(NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        var n = this.nativeAd;
        switch (this.kind) {
            case 0 -> NativeAd$adPlayCallback$1.e(n);
            case 1 -> NativeAd$adPlayCallback$1.d(n);
            case 2 -> NativeAd$adPlayCallback$1.a(n);
            case 3 -> NativeAd$adPlayCallback$1.f(n);
            default -> NativeAd$adPlayCallback$1.b(n);
        }

    }
}
