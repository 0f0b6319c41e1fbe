/*
 * A gc.a_2 callback that forwards each received item, cast to s0, to a static r0 method together
 * with a target and a key stored at construction. A selector of 0 calls r0.o, and any other value
 * calls r0.u.
 */
package unnamed;

import com.applovin.impl.gc;

public final class CallbackRelay implements gc.a_2 {
    public final int selector;
    public final com.applovin.impl.s0.a_2 target;
    public final String key;

    public @Override
    final void a(final Object o) {
        final int selector = this.selector;
        final com.applovin.impl.s0.a_2 target = this.target;
        final String key = this.key;
        // An argument that is not an s0 throws ClassCastException before either call.
        final com.applovin.impl.s0 item = (com.applovin.impl.s0)o;
        switch (selector) {
            case 0: {
                com.applovin.impl.r0.o(target, key, item);
                break;
            }
            default: {
                com.applovin.impl.r0.u(target, key, item);
                break;
            }
        }
    }

    public CallbackRelay(com.applovin.impl.s0.a_2 target, String key, int selector) {
        this.selector = selector;
        this.target = target;
        this.key = key;
    }
}
