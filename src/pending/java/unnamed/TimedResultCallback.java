/*
 * Callback for gc.a_2 that forwards the delivered s0 with a target, an int and a long to r0.V or
 * r0.Q. The variant is not passed in but fixed by which constructor runs.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class TimedResultCallback implements gc.a_2 {
    public final int variant;
    public final s0.a_2 target;
    public final int intValue;
    public final long longValue;

    /**
     * Argument order (target, long, int) selects variant 0 and r0.V.
     */
    public TimedResultCallback(s0.a_2 target, long longValue, int intValue) {
        this.variant = 0;
        this.target = target;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override // com.applovin.impl.gc.a_2
    public final void a(Object obj) {
        int i = this.variant;
        int intValue = this.intValue;
        s0.a_2 target = this.target;
        long longValue = this.longValue;
        s0 receiver = (s0) obj;
        switch (i) {
            case 0:
                r0.V(target, intValue, longValue, receiver);
                break;
            default:
                r0.Q(target, intValue, longValue, receiver);
                break;
        }
    }

    /**
     * Argument order (target, int, long) selects variant 1 and r0.Q; for example, a call with
     * (target, 5, 10L) matches this constructor, so r0.Q runs.
     */
    public TimedResultCallback(s0.a_2 target, int intValue, long longValue) {
        this.variant = 1;
        this.target = target;
        this.intValue = intValue;
        this.longValue = longValue;
    }
}
