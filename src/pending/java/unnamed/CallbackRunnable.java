/*
 * Runnable that passes a held owner and item to one of two static methods on the owner's class:
 * actionType 0 uses one, any other value the other.
 */
package unnamed;

import com.applovin.impl.wq;

public final class CallbackRunnable implements Runnable {
    public final int actionType;
    public final wq.a_2 owner;
    public final com.applovin.impl.m5 item;

    /**
     * Both references are kept as given and reach the chosen method unchanged when run executes.
     */
    public CallbackRunnable(wq.a_2 owner, com.applovin.impl.m5 item, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        com.applovin.impl.m5 item = this.item;
        wq.a_2 owner = this.owner;
        switch (actionType) {
            case 0:
                wq.a_2.b(owner, item);
                return;
            default:
                wq.a_2.i(owner, item);
                return;
        }
    }
}
