/*
 * Runnable that forwards an owner, an int value and a long time to one of two static methods on
 * the owner's class; which one is fixed by the constructor used.
 */
package unnamed;

import com.applovin.impl.wq;

public final class AudioSessionRunnable implements Runnable {
    public final int actionType;
    public final wq.a_2 owner;
    public final int value;
    public final long time;

    /**
     * Parameter order (owner, long, int) selects actionType 1.
     */
    public AudioSessionRunnable(wq.a_2 owner, long time, int value) {
        this.actionType = 1;
        this.owner = owner;
        this.time = time;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        int value = this.value;
        long time = this.time;
        wq.a_2 owner = this.owner;
        // Both branches pass the arguments as owner, value, time, whatever order the constructor
        // took them in.
        switch (actionType) {
            case 0:
                wq.a_2.d(owner, value, time);
                return;
            default:
                wq.a_2.c(owner, value, time);
                return;
        }
    }

    /**
     * Parameter order (owner, int, long) selects actionType 0; both constructors store the same
     * three values.
     */
    public AudioSessionRunnable(wq.a_2 owner, int value, long time) {
        this.actionType = 0;
        this.owner = owner;
        this.value = value;
        this.time = time;
    }
}
