/*
 * Click listener that passes the stored native ad and the clicked view to a static NativeAd
 * method: d for kind 0 and c for any other kind.
 */
package unnamed;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {

    public final int kind;
    public final NativeAd nativeAd;

    
    public NativeAdClickListener(NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> NativeAd.d(this.nativeAd, view);
            default -> NativeAd.c(this.nativeAd, view);
        }

    }
}
