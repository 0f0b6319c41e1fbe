/*
 * Function that maps a DynamicScheme to a result chosen by methodNum: 0 and 2 return
 * MaterialDynamicColors.c for the scheme, while 1, and any number other than 0 to 2, call two
 * methods on the stored colors and return a new ToneDeltaPair.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;

import java.util.function.Function;

public final class ToneDeltaPairFactory implements Function {

    public ToneDeltaPairFactory(MaterialDynamicColors colors, int methodNum) {
        this.methodNum = methodNum;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object input) {
        return switch (methodNum) {
            case 0 -> {
                DynamicScheme scheme = (DynamicScheme)input;
                // getClass only throws NullPointerException when colors is null; the static call
                // takes just the scheme.
                colors.getClass();
                yield MaterialDynamicColors.c(scheme);
            }
            case 1 -> {
                DynamicScheme scheme = (DynamicScheme)input;
                // Calls i then h on the stored colors, while the default branch calls m then l,
                // before the new pair is built.
                colors.i();
                colors.h();
                TonePolarity polarity = TonePolarity.DARKER;
                yield new ToneDeltaPair();
            }
            case 2 -> {
                DynamicScheme scheme = (DynamicScheme)input;
                colors.getClass();
                yield MaterialDynamicColors.c(scheme);
            }
            default -> {
                DynamicScheme scheme = (DynamicScheme)input;
                colors.m();
                colors.l();
                TonePolarity polarity = TonePolarity.DARKER;
                yield new ToneDeltaPair();
            }
        };
    }

    public final int methodNum;

    public final MaterialDynamicColors colors;
}
