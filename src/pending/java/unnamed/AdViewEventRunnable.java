/*
 * Runnable that captures an ad-view event listener, the ad and its view so that a static fc
 * handler can be invoked later with all three; mode chooses which of three handlers receives them.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final AppLovinAd ad;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAdView adView;

    public final int mode;

    /**
     * All fields are final, so an instance always dispatches to the same handler with the same
     * values.
     */
    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int mode) {
        this.mode = mode;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.adView = appLovinAdView;
    }

    @Override
    public final void run() {
        AppLovinAdViewEventListener appLovinAdViewEventListener = this.listener;
        AppLovinAdView appLovinAdView = this.adView;
        AppLovinAd appLovinAd = this.ad;
        // Mode 0 goes to fc.p and mode 1 to fc.g; any other value falls through to fc.v.
        switch (this.mode) {
            case 0:
                fc.p(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                break;
            case 1:
                fc.g(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                break;
            default:
                fc.v(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                break;
        }
    }
}
