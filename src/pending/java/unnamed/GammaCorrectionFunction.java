/*
 * A DoubleFunction that applies a power curve with the stored exponent. Selector 0 raises the
 * input to 1/gamma, and any other selector raises it to gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class GammaCorrectionFunction implements DoubleFunction
{
    public final double gamma;
    public final int selector;

    @Override
    public final double f(double pow) {
        final int selector = this.selector;
        final double gamma = this.gamma;
        switch (selector) {
            default: {
                final Rgb.Companion companion = Rgb.r;
                // A negative input is raised to 0 first, so Math.pow never gets a negative base,
                // which with a fractional exponent would give NaN.
                if (pow < 0.0) {
                    pow = 0.0;
                }
                return Math.pow(pow, gamma);
            }
            case 0: {
                final Rgb.Companion companion2 = Rgb.r;
                if (pow < 0.0) {
                    pow = 0.0;
                }
                // Example with gamma 2.2: an input of 0.5 gives about 0.73 here and about 0.22 in
                // the default branch.
                return Math.pow(pow, 1.0 / gamma);
            }
        }
    }

    public GammaCorrectionFunction(final double gamma, final int selector) {
        this.selector = selector;
        this.gamma = gamma;
    }
}
