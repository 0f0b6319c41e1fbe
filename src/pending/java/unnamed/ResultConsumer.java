/*
 * Callback for gc.a_2 that forwards the delivered s0, together with the target, mc and td values
 * captured at construction, to r0.G for variant 0, r0.T for variant 1, or r0.y for any other
 * variant.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.impl.mc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.td;

public final class ResultConsumer implements gc.a_2 {
    public final int variant;
    public final s0.a_2 target;
    public final mc mcValue;
    public final td tdValue;

    public ResultConsumer(s0.a_2 target, mc mcValue, td tdValue, int i) {
        this.variant = i;
        this.target = target;
        this.mcValue = mcValue;
        this.tdValue = tdValue;
    }

    @Override // com.applovin.impl.gc.a_2
    public final void a(Object obj) {
        int i = this.variant;
        mc mcValue = this.mcValue;
        s0.a_2 target = this.target;
        td tdValue = this.tdValue;
        // Casting first means a delivered object that is not an s0 fails with ClassCastException
        // before any r0 method runs.
        s0 receiver = (s0) obj;
        switch (i) {
            case 0:
                r0.G(target, mcValue, tdValue, receiver);
                break;
            case 1:
                r0.T(target, mcValue, tdValue, receiver);
                break;
            default:
                r0.y(target, mcValue, tdValue, receiver);
                break;
        }
    }
}
