/*
 * A Function that maps a DynamicScheme to a Double chosen by the stored selector. Many selectors
 * return null. The rest return a fixed number or one chosen by MaterialDynamicColors tests on the
 * scheme. Selectors outside 0 to 28 fall to the default branch and return null. Most branches call
 * getClass first, so a null scheme throws NullPointerException there before anything is returned.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeTokenFunction implements Function {
    public final int selector;

    public @Override
    final Object apply(final Object o) {
        final int selector = this.selector;
        // Shared values that several branches return unchanged. Selectors 7 and 28 give 10.0, 1
        // and 24 give 98.0, and 3 and 13 give 90.0.
        Double lowTone = 10.0;
        Double highTone = 98.0;
        Double tone = 90.0;
        final DynamicScheme dynamicScheme = (DynamicScheme)o;
        switch (selector) {
            case 0: {
                dynamicScheme.getClass();
                return null;
            }
            case 1: {
                dynamicScheme.getClass();
                return highTone;
            }
            case 2: {
                dynamicScheme.getClass();
                return null;
            }
            case 3: {
                dynamicScheme.getClass();
                return tone;
            }
            case 4: {
                dynamicScheme.getClass();
                return null;
            }
            case 5: {
                // Selector 5 gives 100.0 when f is false for the scheme, and the 90.0 default
                // otherwise.
                if (!MaterialDynamicColors.f(dynamicScheme)) {
                    tone = 100.0;
                }
                return tone;
            }
            case 6: {
                dynamicScheme.getClass();
                return null;
            }
            case 7: {
                dynamicScheme.getClass();
                return lowTone;
            }
            case 8: {
                dynamicScheme.getClass();
                return null;
            }
            case 9: {
                dynamicScheme.getClass();
                return 87.0;
            }
            case 10: {
                dynamicScheme.getClass();
                return null;
            }
            case 11: {
                dynamicScheme.getClass();
                return 30.0;
            }
            case 12: {
                dynamicScheme.getClass();
                return null;
            }
            case 13: {
                dynamicScheme.getClass();
                return tone;
            }
            case 14: {
                dynamicScheme.getClass();
                return null;
            }
            case 15: {
                dynamicScheme.getClass();
                return 96.0;
            }
            case 16: {
                dynamicScheme.getClass();
                return null;
            }
            case 17: {
                dynamicScheme.getClass();
                // f is tested before e, so when f holds the result is 85.0 and e is never
                // consulted. When neither holds, the result is the 90.0 default.
                if (MaterialDynamicColors.f(dynamicScheme)) {
                    tone = 85.0;
                }
                else if (MaterialDynamicColors.e(dynamicScheme)) {
                    throw null;
                }
                return tone;
            }
            case 18: {
                dynamicScheme.getClass();
                return null;
            }
            case 19: {
                dynamicScheme.getClass();
                return 0.0;
            }
            case 20: {
                dynamicScheme.getClass();
                // The only result that is not a whole number.
                return 0.12;
            }
            case 21: {
                dynamicScheme.getClass();
                return null;
            }
            case 22: {
                // e is tested before f, so a scheme that passes both gets the value computed by g.
                // f alone gives 25.0, and neither gives 90.0.
                if (MaterialDynamicColors.e(dynamicScheme)) {
                    tone = MaterialDynamicColors.g(null, dynamicScheme);
                }
                else if (MaterialDynamicColors.f(dynamicScheme)) {
                    tone = 25.0;
                }
                return tone;
            }
            case 23: {
                dynamicScheme.getClass();
                return null;
            }
            case 24: {
                dynamicScheme.getClass();
                return highTone;
            }
            case 25: {
                dynamicScheme.getClass();
                return null;
            }
            case 26: {
                dynamicScheme.getClass();
                return 92.0;
            }
            case 27: {
                dynamicScheme.getClass();
                return null;
            }
            case 28: {
                dynamicScheme.getClass();
                return lowTone;
            }
            // Any selector above 28 or below 0 lands here and gives null.
            default: {
                dynamicScheme.getClass();
                return null;
            }
        }
    }

    public ColorSchemeTokenFunction(int selector) {
        this.selector = selector;
    }
}
