/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator. The double is boxed, passed to the
 * function, and the returned Number is turned back into a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleOperator implements DoubleUnaryOperator {
    public final int mode;
    public final Function1 function;

    public FunctionDoubleOperator(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        Function1 function;
        label16: {
            int mode = this.mode;
            function = this.function;
            // Mode 1 and every other mode make the same call, so the mode does not change the
            // result.
            switch (mode) {
                case 1:
                    break;
                default:
                    break label16;
            }

            // The cast throws ClassCastException if the function returns something that is not a
            // Number.
            return ((Number)function.invoke(value)).doubleValue();
        }

        return ((Number)function.invoke(value)).doubleValue();
    }
}
