/*
 * Maps a DynamicScheme to a tone Double, or to null, chosen by an index fixed at construction.
 * Most indexes return a constant, while indexes 4, 19 and 21 first consult the static f or e tests
 * on the scheme. The argument is cast to DynamicScheme before the switch, so any other type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ToneFunction implements Function {

    /**
     * Values 0 to 28 have their own cases; any other value, negative ones included, returns 95.0
     * from the default.
     */
    public final int index;

    public ToneFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        // Only case 21 returns d.
        Double d = 100.0;
        int i = this.index;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                // In the constant cases getClass() forces a NullPointerException for a null
                // scheme, even though the constant returned does not depend on the scheme.
                dynamicScheme.getClass();
                return 80.0d;
            // Indexes 1, 3, 5, 7, 9, 11, 12, 14, 16, 18, 20, 22, 24, 26 and 28 all return null, so
            // callers get no tone from them.
            case 1:
                dynamicScheme.getClass();
                return null;
            case 2:
                dynamicScheme.getClass();
                return 98.0d;
            case 3:
                dynamicScheme.getClass();
                return null;
            case 4:
                if (MaterialDynamicColors.f(dynamicScheme)) {
                    return 90.0d;
                }
                return 100.0d;
            case 5:
                dynamicScheme.getClass();
                return null;
            case 6:
                dynamicScheme.getClass();
                return 80.0d;
            case 7:
                dynamicScheme.getClass();
                return null;
            case 8:
                dynamicScheme.getClass();
                return 100.0d;
            case 9:
                dynamicScheme.getClass();
                return null;
            case 10:
                dynamicScheme.getClass();
                return 90.0d;
            case 11:
                dynamicScheme.getClass();
                return null;
            case 12:
                dynamicScheme.getClass();
                return null;
            case 13:
                dynamicScheme.getClass();
                return 90.0d;
            case 14:
                dynamicScheme.getClass();
                return null;
            case 15:
                dynamicScheme.getClass();
                return 90.0d;
            case 16:
                dynamicScheme.getClass();
                return null;
            case 17:
                dynamicScheme.getClass();
                return 90.0d;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                // f is checked before e, so a scheme passing f returns 49.0 whatever e reports;
                // 90.0 is reached only when both tests fail.
                if (MaterialDynamicColors.f(dynamicScheme)) {
                    return 49.0d;
                }
                if (MaterialDynamicColors.e(dynamicScheme)) {
                    throw null;
                }
                return 90.0d;
            case 20:
                dynamicScheme.getClass();
                return null;
            case 21:
                // The result of f does not change the outcome; this case returns the 100.0 held in
                // d either way.
                MaterialDynamicColors.f(dynamicScheme);
                return d;
            case 22:
                dynamicScheme.getClass();
                return null;
            case 23:
                dynamicScheme.getClass();
                return 40.0d;
            case 24:
                dynamicScheme.getClass();
                return null;
            case 25:
                dynamicScheme.getClass();
                return 100.0d;
            case 26:
                dynamicScheme.getClass();
                return null;
            case 27:
                dynamicScheme.getClass();
                return 50.0d;
            case 28:
                dynamicScheme.getClass();
                return null;
            default:
                dynamicScheme.getClass();
                return 95.0d;
        }
    }
}
