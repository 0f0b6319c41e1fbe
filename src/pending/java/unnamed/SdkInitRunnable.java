/*
 * Runnable that passes the stored SDK object and initialization listener to one static method of j
 * chosen by kind: h for 0, t for 1 and j for any other value. Both references are held until it
 * runs.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {

    public final com.applovin.impl.sdk.j sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(com.applovin.impl.sdk.j sdk, AppLovinSdk.SdkInitializationListener listener, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> com.applovin.impl.sdk.j.h(sdk, listener);
            case 1 -> com.applovin.impl.sdk.j.t(sdk, listener);
            default -> com.applovin.impl.sdk.j.j(sdk, listener);
        }

    }

    public final int kind;
}
