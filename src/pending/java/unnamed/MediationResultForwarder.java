/*
 * Callback that casts each response to s0 and hands it to the static r0.x, together with the
 * listener, the index and both qh.f values captured at construction. The index is passed through,
 * not used to pick a handler.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.impl.qh;

public final class MediationResultForwarder implements gc.a_2 {
    public final com.applovin.impl.s0.a_2 listener;
    public final int index;
    public final qh.f primary;
    public final qh.f secondary;

    public MediationResultForwarder(com.applovin.impl.s0.a_2 listener, qh.f primary, qh.f secondary, int index) {
        this.listener = listener;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // com.applovin.impl.gc.a_2
    public final void a(Object response) {
        qh.f secondary = this.secondary;
        com.applovin.impl.s0 result = (com.applovin.impl.s0) response;
        com.applovin.impl.r0.x(listener, index, primary, secondary, result);
    }
}
