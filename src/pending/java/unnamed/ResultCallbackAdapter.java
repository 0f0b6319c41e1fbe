/*
 * Callback for gc.a_2 that casts the delivered object to s0 and forwards it, with the s0.a_2
 * target fixed at construction, to one of seven static r0 methods chosen by the variant.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class ResultCallbackAdapter implements gc.a_2 {
    public final int variant;
    public final s0.a_2 target;

    public ResultCallbackAdapter(s0.a_2 target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override // com.applovin.impl.gc.a_2
    public final void a(Object obj) {
        int i = this.variant;
        s0.a_2 target = this.target;
        // The cast happens before the switch, so a non-s0 argument throws ClassCastException
        // whatever the variant.
        s0 receiver = (s0) obj;
        switch (i) {
            case 0:
                r0.h(target, receiver);
                break;
            case 1:
                r0.b0(target, receiver);
                break;
            case 2:
                r0.K(target, receiver);
                break;
            case 3:
                r0.S(target, receiver);
                break;
            case 4:
                r0.B(target, receiver);
                break;
            case 5:
                r0.E(target, receiver);
                break;
            default:
                r0.Y(target, receiver);
                break;
        }
    }
}
