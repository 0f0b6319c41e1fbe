/*
 * Callback that receives a response, casts it to s0 and forwards it, with the stored callback and
 * flag, to one of four static r0 handlers picked by mode.
 */
package unnamed;

import com.applovin.impl.gc;

public final class AdResultDispatcher implements gc.a_2 {
    public final com.applovin.impl.s0.a_2 callback;
    public final boolean flag;

    public final int mode;
    public AdResultDispatcher(com.applovin.impl.s0.a_2 callback, boolean flag, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void a(Object response) {
        com.applovin.impl.s0.a_2 callback = this.callback;
        boolean flag = this.flag;
        // A response of any other type throws ClassCastException here before any handler runs;
        // null passes the cast.
        com.applovin.impl.s0 result = (com.applovin.impl.s0) response;
        // Modes 0, 1 and 2 each have their own handler; any other value, such as 3 or -1, goes to
        // a0.
        switch (this.mode) {
            case 0:
                com.applovin.impl.r0.Z(callback, flag, result);
                break;
            case 1:
                com.applovin.impl.r0.c0(callback, flag, result);
                break;
            case 2:
                com.applovin.impl.r0.q(callback, flag, result);
                break;
            default:
                com.applovin.impl.r0.a0(callback, flag, result);
                break;
        }
    }
}
