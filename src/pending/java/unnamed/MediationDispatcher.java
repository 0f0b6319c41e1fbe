/*
 * Callback that receives a String from fi and forwards it, with the stored service and two
 * companion objects, to one static MediationServiceImpl method. Kind 0 treats the objects as g and
 * fi and calls b; other kinds treat them as fe and a_3 and call f.
 */
package unnamed;

import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;

public final class MediationDispatcher implements fi.a_2 {
    public final int kind;
    public final MediationServiceImpl service;
    public final Object first;
    public final Object second;

    public MediationDispatcher(MediationServiceImpl mediationServiceImpl, Object first, Object second, int kind) {
        this.kind = kind;
        this.service = mediationServiceImpl;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.impl.fi.a_2
    public final void a(Object result) {
        int kind = this.kind;
        MediationServiceImpl mediationServiceImpl = this.service;
        Object second = this.second;
        Object first = this.first;
        // The result is cast to String before the switch, so a non-String result throws for every
        // kind.
        String str = (String) result;
        switch (kind) {
            case 0:
                MediationServiceImpl.b(mediationServiceImpl, (g) first, (fi) second, str);
                return;
            default:
                MediationServiceImpl.f(mediationServiceImpl, (fe) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, str);
                return;
        }
    }
}
