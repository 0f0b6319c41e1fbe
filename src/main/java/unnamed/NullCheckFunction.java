/*
 * Kotlin predicate that returns Boolean TRUE for a null argument and FALSE for anything else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullCheckFunction implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return Boolean.valueOf(value == null);
    }
}
