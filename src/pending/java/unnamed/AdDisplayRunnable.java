/*
 * Runnable that carries an ad and its display listener so that one of two static handlers can run
 * with both later, for example after being posted to another thread; mode picks the handler.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final AppLovinAd ad;

    public final int mode;

    public final AppLovinAdDisplayListener listener;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int mode) {
        this.mode = mode;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdDisplayListener appLovinAdDisplayListener = this.listener;
        // Mode 0 passes listener and ad to fc.m; every other value, negative ones included, goes
        // to fc.K.
        switch (this.mode) {
            case 0:
                fc.m(appLovinAdDisplayListener, appLovinAd);
                break;
            default:
                fc.K(appLovinAdDisplayListener, appLovinAd);
                break;
        }
    }
}
