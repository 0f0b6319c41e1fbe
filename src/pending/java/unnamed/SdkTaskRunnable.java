/*
 * Runnable that passes the stored SDK object and key string to a static method of j chosen by
 * kind: m for 0, n for 1 and b for any other value.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    
    public final com.applovin.impl.sdk.j sdk;

    public final String key;

    
    public SdkTaskRunnable(com.applovin.impl.sdk.j sdk, String key, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> com.applovin.impl.sdk.j.m(sdk, key);
            case 1 -> com.applovin.impl.sdk.j.n(sdk, key);
            default -> com.applovin.impl.sdk.j.b(sdk, key);
        }

    }

    public final int kind;
}
