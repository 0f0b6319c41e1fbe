/*
 * Kotlin supplier that returns the reference it was built with, null included, on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.value;
    }
}
