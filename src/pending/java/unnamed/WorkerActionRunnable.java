/*
 * Runnable that passes a held target to one of four static methods of the target's class, picked
 * by actionType: 0, 1, 2, or any other value.
 */
package unnamed;

import com.applovin.impl.w9;

public final class WorkerActionRunnable implements Runnable {
    public final int actionType;
    public final w9 target;

    public WorkerActionRunnable(w9 target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        w9 target = this.target;
        // E.g. actionType 3 or -1 both take the default branch; each case ends with break, which
        // here has the same effect as return.
        switch (actionType) {
            case 0:
                w9.D(target);
                break;
            case 1:
                w9.B(target);
                break;
            case 2:
                w9.A(target);
                break;
            default:
                w9.C(target);
                break;
        }
    }
}
