/*
 * Callback that forwards each received item, cast to s0, to one of five static methods on r0
 * together with the stored target and value; methodNum 0 to 3 pick k0, i0, J and z, and any other
 * number picks U.
 */
package unnamed;

import com.applovin.impl.gc;

public final class AdDispatchConsumer implements gc.a_2 {

    public AdDispatchConsumer(com.applovin.impl.s0.a_2 target, int value, int methodNum) {
        this.methodNum = methodNum;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void a(Object item) {
        // An item that is not an s0 throws ClassCastException before any of the methods runs.
        switch (methodNum) {
            case 0 -> com.applovin.impl.r0.k0(target, value, (com.applovin.impl.s0)item);
            case 1 -> com.applovin.impl.r0.i0(target, value, (com.applovin.impl.s0)item);
            case 2 -> com.applovin.impl.r0.J(target, value, (com.applovin.impl.s0)item);
            case 3 -> com.applovin.impl.r0.z(target, value, (com.applovin.impl.s0)item);
            default -> com.applovin.impl.r0.U(target, value, (com.applovin.impl.s0)item);
        }
    }

    public final int methodNum;

    public final com.applovin.impl.s0.a_2 target;

    public final int value;
}
