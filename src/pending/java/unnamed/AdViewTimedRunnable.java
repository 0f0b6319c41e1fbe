/*
 * Runnable carrying a target and a long time value to one of two static methods: actionType 0 uses
 * one, any other value the other.
 */
package unnamed;

import com.applovin.impl.adview.l;
import com.applovin.impl.v9;

public final class AdViewTimedRunnable implements Runnable {
    public final int actionType;
    public final l target;
    /**
     * Captured when the runnable is built, so a posted runnable forwards that value, not one read
     * when it later runs.
     */
    public final long time;

    public AdViewTimedRunnable(l target, long time, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        long time = this.time;
        l target = this.target;
        switch (actionType) {
            case 0:
                v9.e(target, time);
                return;
            default:
                v9.c(target, time);
                return;
        }
    }
}
