/*
 * Callback that forwards each item, cast to s0, with the stored target, flag and value to r0.W
 * when methodNum is 0 and to r0.r for any other number.
 */
package unnamed;

import com.applovin.impl.gc;

public final class AdFlagConsumer implements gc.a_2 {

    public AdFlagConsumer(com.applovin.impl.s0.a_2 target, boolean flag, int value, int methodNum) {
        this.methodNum = methodNum;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void a(Object item) {
        // An item that is not an s0 throws ClassCastException before either method runs.
        switch (methodNum) {
            case 0 -> com.applovin.impl.r0.W(target, flag, value, (com.applovin.impl.s0)item);
            default -> com.applovin.impl.r0.r(target, flag, value, (com.applovin.impl.s0)item);
        }
    }

    public final int methodNum;

    public final boolean flag;

    public final com.applovin.impl.s0.a_2 target;

    public final int value;
}
