/*
 * Runnable that passes its held target to one of three static methods of the target's class,
 * picked by actionType: 0, 1, or any other value.
 */
package unnamed;

import com.applovin.impl.lg;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final lg target;

    public ActionRunnable(lg target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        lg target = this.target;
        // Any value other than 0 and 1, negatives included, takes the default branch.
        switch (actionType) {
            case 0:
                lg.c(target);
                return;
            case 1:
                lg.e(target);
                return;
            default:
                lg.f(target);
                return;
        }
    }
}
