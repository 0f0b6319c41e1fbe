/*
 * Runs one of four static calls on a listener and tracker pair, chosen by kind. Kind 0 calls c, 1
 * calls e, 2 calls d, and anything else calls b.
 */
package unnamed;

public final class AdTrackingTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.z6.a_2 listener;
    public final com.applovin.impl.z6 tracker;

    public AdTrackingTask(com.applovin.impl.z6.a_2 listener, com.applovin.impl.z6 tracker, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.z6 tracker = this.tracker;
        com.applovin.impl.z6.a_2 listener = this.listener;
        // Any kind outside 0 to 2 takes the default branch. For example, kind 7 or -1 both end in
        // b.
        switch (kind) {
            case 0:
                com.applovin.impl.z6.a_2.c(listener, tracker);
                return;
            case 1:
                com.applovin.impl.z6.a_2.e(listener, tracker);
                return;
            case 2:
                com.applovin.impl.z6.a_2.d(listener, tracker);
                return;
            default:
                com.applovin.impl.z6.a_2.b(listener, tracker);
        }
    }
}
