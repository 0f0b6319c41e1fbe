/*
 * Thread-local whose starting value for each thread comes from the supplier, on that thread's
 * first read without a prior set.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal2 extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal2(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        return supplier.get();
    }
}
