/*
 * Gives each thread its own value, created lazily from the supplier the first time that thread
 * calls get.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(Supplier factory) {
        this.supplier = factory;
    }

    @Override
    public final Object initialValue() {
        // Runs on the thread that calls get, so the supplier may be called once for each thread.
        return this.supplier.get();
    }
}
