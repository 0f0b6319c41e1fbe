/*
 * Implements two callback interfaces with a single object whose three untyped fields are read
 * differently by each callback. The three-argument constructor fixes kind 1 and stores a target, a
 * list and an sdk object for the two-argument a. The four-argument constructor accepts any kind.
 * The one-argument a ignores kind, so the constructor used decides which callback can run without
 * a ClassCastException.
 */
package unnamed;

import com.applovin.impl.cc;
import com.applovin.impl.dc;
import com.applovin.impl.gc;
import com.applovin.impl.kb;
import com.applovin.impl.po;
import com.applovin.impl.to;

import java.util.List;

public final class AdLoadCallbackDispatcher implements dc.a_2, gc.a_2 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object sdk;

    public AdLoadCallbackDispatcher(com.applovin.impl.c0 target, List networks, com.applovin.impl.sdk.j sdk) {
        this.kind = 1;
        this.target = target;
        this.extra = networks;
        this.sdk = sdk;
    }

    @Override
    public final void a(kb info, cc callback) {
        int kind = this.kind;
        Object sdk = this.sdk;
        Object extra = this.extra;
        Object target = this.target;
        // Kind 0 expects target, sdk and extra to be b0, j and z. Any other kind, including the 1
        // set by the first constructor, expects c0, j and List.
        switch(kind) {
            case 0:
                com.applovin.impl.b0.d((com.applovin.impl.b0)target, (com.applovin.impl.sdk.j)sdk, (com.applovin.impl.z)extra, info, callback);
                break;
            default:
                com.applovin.impl.c0.d((com.applovin.impl.c0)target, (List)extra, (com.applovin.impl.sdk.j)sdk, info, callback);
        }
    }

    /**
     * Parameter order differs from the other constructor: here sdk comes second and extra comes
     * last.
     */
    public AdLoadCallbackDispatcher(Object target, Object sdk, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.sdk = sdk;
        this.extra = extra;
    }

    @Override
    public final void a(Object result) {
        // These casts do not depend on kind. For example, target must be an s0.a_2 whatever kind
        // was given.
        com.applovin.impl.r0.M((com.applovin.impl.s0.a_2)this.target, (po)this.sdk, (to)this.extra, (com.applovin.impl.s0)result);
    }
}
