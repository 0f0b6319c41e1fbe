/*
 * Runnable that passes a held target to one of two static methods of the target's class:
 * actionType 0 uses one, any other value the other.
 */
package unnamed;

public final class NetworkTaskRunnable implements Runnable {
    public final int actionType;
    public final com.applovin.impl.sdk.network.b target;

    /**
     * Target and type are fixed at construction, so a queued instance always runs the same branch.
     */
    public NetworkTaskRunnable(com.applovin.impl.sdk.network.b target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        com.applovin.impl.sdk.network.b target = this.target;
        switch (actionType) {
            case 0:
                com.applovin.impl.sdk.network.b.e(target);
                return;
            default:
                com.applovin.impl.sdk.network.b.d(target);
                return;
        }
    }
}
