/*
 * Comparator backed by a Kotlin two-argument function. The function's Number result is cut to int
 * by intValue, so a long result of 4294967296 compares as 0.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 function2) {
        this.comparison = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ((Number) this.comparison.invoke(a, b)).intValue();
    }
}
