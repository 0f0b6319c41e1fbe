package unnamed;

/**
 * Runs one of three static sdk methods with the stored key; kind 0 calls m, 1 calls n, and any
 * other kind calls b.
 */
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
        var h = this.key;
        var s = this.sdk;
        switch (this.kind) {
            case 0 -> com.applovin.impl.sdk.j.m(s, h);
            case 1 -> com.applovin.impl.sdk.j.n(s, h);
            default -> com.applovin.impl.sdk.j.b(s, h);
        }

    }

    public final int kind;
}
