/*
 * Function whose behavior is fixed by methodNum at construction. Numbers 0 to 21 expect a
 * DynamicScheme and return either null or a boxed Double, some of them chosen by
 * MaterialDynamicColors.f; 25 ignores its input and returns a new IdentityHashMap; every other
 * number wraps the input List in an unmodifiable view.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Function;

public final class DynamicColorToneFunction implements Function {

    public DynamicColorToneFunction(int methodNum) {
        this.methodNum = methodNum;
    }

    @Override
    public final Object apply(Object input) {
        return switch (methodNum) {
            // In the scheme cases the cast throws ClassCastException on other input and getClass
            // throws NullPointerException on null, so even the cases that yield null reject bad
            // input.
            case 0 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 1 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 2 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            // Cases 3, 5, 7 and so on up to 17 return fixed Double values, while case 1 and the
            // even cases from 0 to 20 return null.
            case 3 -> {
                ((DynamicScheme) input).getClass();
                yield 40.0;
            }
            case 4 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 5 -> {
                ((DynamicScheme) input).getClass();
                yield 90.0;
            }
            case 6 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 7 -> {
                ((DynamicScheme) input).getClass();
                yield 94.0;
            }
            case 8 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 9 -> {
                ((DynamicScheme) input).getClass();
                yield 30.0;
            }
            case 10 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 11 -> {
                ((DynamicScheme) input).getClass();
                yield 20.0;
            }
            case 12 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 13 -> {
                ((DynamicScheme) input).getClass();
                yield 10.0;
            }
            case 14 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 15 -> {
                ((DynamicScheme) input).getClass();
                yield 80.0;
            }
            case 16 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 17 -> {
                ((DynamicScheme) input).getClass();
                yield 90.0;
            }
            case 18 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            // When f is true for the scheme the result is 0.0, otherwise 40.0; case 21 chooses
            // between 25.0 and 40.0 the same way.
            case 19 -> MaterialDynamicColors.f((DynamicScheme) input) ? 0.0 : 40.0;
            case 20 -> {
                ((DynamicScheme) input).getClass();
                yield null;
            }
            case 21 -> MaterialDynamicColors.f((DynamicScheme) input) ? 25.0 : 40.0;
            // Numbers 22 to 24 have no case, so like any other unlisted number they reach the
            // default, which casts the input to List.
            case 25 -> new IdentityHashMap();
            // The returned view shows later changes to the underlying list but rejects writes with
            // UnsupportedOperationException; a null input throws NullPointerException.
            default -> Collections.unmodifiableList((List)input);
        };
    }

    public final int methodNum;
}
