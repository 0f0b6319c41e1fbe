/*
 * Supplier that feeds the stored int to g1.b on each get, calling c for mode 0 and d for any other
 * mode. The result is not cached, so every get makes the call again.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Supplier;
import com.applovin.impl.g1;

public final class ApplovinValueSupplier implements Supplier {
    public final int mode;
    public final int value;

    public ApplovinValueSupplier(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // com.applovin.exoplayer2.common.base.Supplier
    public final Object get() {
        int mode = this.mode;
        int value = this.value;
        switch (mode) {
            case 0:
                return g1.b.c(value);
            default:
                return g1.b.d(value);
        }
    }
}
