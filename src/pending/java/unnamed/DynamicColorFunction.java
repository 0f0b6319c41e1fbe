/*
 * Maps a DynamicScheme to one value, chosen by a fixed index, using a shared MaterialDynamicColors
 * instance. Depending on the index, apply returns one of that instance's dynamic colors, the
 * result of the static c or d helpers, a tone Double picked from scheme tests, a new
 * ToneDeltaPair, or a DynamicColor built here. The input is cast to DynamicScheme before the
 * switch, so any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final MaterialDynamicColors colors;

    /**
     * Selects the branch in apply; values 0 to 28 have their own cases, and any other value,
     * negative ones included, takes the default.
     */
    public final int index;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int index) {
        this.index = index;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        MaterialDynamicColors materialDynamicColors = this.colors;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return materialDynamicColors.l();
            // Cases 1, 2, 4, 7, 13, 16, 18, 24, 26 and 28 all return this same call. Their
            // getClass() only forces a NullPointerException when the colors instance is null,
            // since c itself takes only the scheme.
            case 1:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 2:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            // Cases 5, 14, 17, 25 and the default share this shape: two accessor calls on the
            // colors instance, then a new ToneDeltaPair built with no arguments.
            case 3:
                materialDynamicColors.k();
                materialDynamicColors.j();
                TonePolarity tonePolarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 4:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 5:
                materialDynamicColors.i();
                materialDynamicColors.h();
                TonePolarity tonePolarity2 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 6:
                materialDynamicColors.getClass();
                ColorSchemeTokenFunction function = new ColorSchemeTokenFunction(23);
                ColorSchemeTokenFunction downFunction = new ColorSchemeTokenFunction(24);
                // The color is named background and takes ColorSchemeTokenFunction instances with
                // indexes 23 and 24 as its two functions. It also passes true and leaves its last
                // three arguments null.
                return new DynamicColor(
                        "background",
                        function,
                        downFunction,
                        true,
                        (Function) null,
                        (Function) null,
                        (DynamicColor) null
                );
            case 7:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 8:
                return materialDynamicColors.h();
            case 9:
                materialDynamicColors.getClass();
                // d takes no scheme, so cases 9 and 19 give the same result for every scheme.
                return MaterialDynamicColors.d();
            case 10:
                return materialDynamicColors.a();
            case 11:
                materialDynamicColors.getClass();
                // e is tested before f here, so the contrast branch wins when both hold. For
                // example, a scheme passing both tests gets DynamicColor.a of the tone from i()
                // and 4.5, not 100.0.
                if (MaterialDynamicColors.e(dynamicScheme)) {
                    // The tone comes from applying the function in field a of the color from i()
                    // to this same scheme, cast to Double.
                    return DynamicColor.a((Double) materialDynamicColors.i().a.apply(dynamicScheme), 4.5);
                } else if (MaterialDynamicColors.f(dynamicScheme)) {
                    return 100.0;
                } else {
                    return 10.0;
                }
            case 12:
                return materialDynamicColors.i();
            case 13:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 14:
                materialDynamicColors.m();
                materialDynamicColors.l();
                TonePolarity tonePolarity3 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 15:
                return materialDynamicColors.j();
            case 16:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 17:
                materialDynamicColors.k();
                materialDynamicColors.j();
                TonePolarity tonePolarity4 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 18:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 19:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.d();
            case 20:
                materialDynamicColors.getClass();
                // In this case f is tested first, the reverse of case 11, so a scheme passing both
                // tests returns 100.0. Only when f fails does e choose between the value derived
                // from m() and 10.0.
                if (!MaterialDynamicColors.f(dynamicScheme)) {
                    if (!MaterialDynamicColors.e(dynamicScheme)) {
                        return 10.0;
                    }
                    return DynamicColor.a((Double) materialDynamicColors.m().a.apply(dynamicScheme), 4.5);
                }
                return 100.0;
            case 21:
                return materialDynamicColors.m();
            case 22:
                materialDynamicColors.getClass();
                if (MaterialDynamicColors.e(dynamicScheme)) {
                    // Only e is tested here. The tone from k() is unboxed, passed with 4.5 to
                    // DynamicColor.a and boxed again; every other scheme gets 10.0.
                    return Double.valueOf(DynamicColor.a(((Double) materialDynamicColors.k().a.apply(dynamicScheme)).doubleValue(), 4.5));
                }
                return 10.0;
            case 23:
                return materialDynamicColors.k();
            case 24:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 25:
                materialDynamicColors.b();
                materialDynamicColors.a();
                TonePolarity tonePolarity5 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 26:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            case 27:
                return materialDynamicColors.b();
            case 28:
                materialDynamicColors.getClass();
                return MaterialDynamicColors.c(dynamicScheme);
            default:
                materialDynamicColors.b();
                materialDynamicColors.a();
                TonePolarity tonePolarity6 = TonePolarity.DARKER;
                return new ToneDeltaPair();
        }
    }
}
