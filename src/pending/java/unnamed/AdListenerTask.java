/*
 * Defers a call on a listener and an event to a Runnable. Kind 0 calls j(listener, event), and any
 * other kind calls b(listener, event).
 */
package unnamed;

public final class AdListenerTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.q1.a_2 listener;
    public final com.applovin.impl.m5 event;

    public AdListenerTask(com.applovin.impl.q1.a_2 listener, com.applovin.impl.m5 event, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.m5 event = this.event;
        com.applovin.impl.q1.a_2 listener = this.listener;
        // Only kind 0 is special. For example, kind 1 and kind 5 both reach the default branch.
        switch (kind) {
            case 0:
                com.applovin.impl.q1.a_2.j(listener, event);
                return;
            default:
                com.applovin.impl.q1.a_2.b(listener, event);
        }
    }
}
