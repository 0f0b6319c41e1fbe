/*
 * Runnable that delivers a reward result for one AppLovinAd to an AppLovinAdRewardListener through
 * the fc helper. The listener, ad and response map are captured at construction, and the variant
 * picks which of three fc methods receives all three.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallbackTask implements Runnable {
    public final int variant;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map response;

    public RewardCallbackTask(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.variant = i;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.response = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AppLovinAdRewardListener appLovinAdRewardListener = this.listener;
        Map map = this.response;
        AppLovinAd appLovinAd = this.ad;
        // Variant 0 calls fc.r, 1 calls fc.n, and every other value, including negatives, calls
        // fc.I.
        switch (i) {
            case 0:
                fc.r(appLovinAdRewardListener, appLovinAd, map);
                break;
            case 1:
                fc.n(appLovinAdRewardListener, appLovinAd, map);
                break;
            default:
                fc.I(appLovinAdRewardListener, appLovinAd, map);
                break;
        }
    }
}
