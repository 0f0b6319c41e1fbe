/*
 * Forwards an ad network paid event for one native ad to AdManager. The manager, ad name and ad
 * are fixed at construction, and the variant picks which static handler receives them along with
 * the reported AdValue.
 */
package unnamed;

import com.pelririx.adssdk.ads.manager.AdManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdPaidEventListener implements OnPaidEventListener {
    public final int variant;
    public final AdManager adManager;
    public final String adName;
    public final NativeAd nativeAd;

    public AdPaidEventListener(AdManager adManager, String adName, NativeAd nativeAd, int i) {
        this.variant = i;
        this.adManager = adManager;
        this.adName = adName;
        this.nativeAd = nativeAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int i = this.variant;
        AdManager adManager = this.adManager;
        NativeAd nativeAd = this.nativeAd;
        String adName = this.adName;
        // Variant 0 goes to AdManager.e; any other value, not only 1, goes to AdManager.h.
        switch (i) {
            case 0:
                AdManager.e(adManager, adName, nativeAd, adValue);
                break;
            default:
                AdManager.h(adManager, adName, nativeAd, adValue);
                break;
        }
    }
}
