/*
 * Defers a call that takes a target, a boolean and a long to a Runnable. The kind picks the
 * target's class and method: 0 uses sdk.q.b, 1 uses t9.D, and anything else uses u9.D.
 */
package unnamed;

import com.applovin.impl.t9;
import com.applovin.impl.u9;

public final class ThreeWayDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final long delay;

    public ThreeWayDispatchTask(Object target, boolean flag, long delay, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.delay = delay;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long delay = this.delay;
        boolean flag = this.flag;
        Object target = this.target;
        // The untyped target is cast according to kind. Building the task with kind 1 and a u9,
        // for example, fails with ClassCastException when run is called.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.q.b((com.applovin.impl.sdk.q)target, flag, delay);
                return;
            case 1:
                t9.D((t9)target, flag, delay);
                return;
            default:
                u9.D((u9)target, flag, delay);
        }
    }
}
