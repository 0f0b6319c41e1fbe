/*
 * A DoubleFunction over one Rgb color space. Selector 0 applies the space's k function and passes
 * that result, with e and f, to RangesKt.e. Any other selector first passes the input, with e and
 * f, to RangesKt.e and then applies n to the result. The two branches differ only in which step
 * comes first.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbClampedFunction implements DoubleFunction {
    public final int selector;
    public final Rgb colorSpace;

    @Override
    public final double f(final double x) {
        final int selector = this.selector;
        final Rgb colorSpace = this.colorSpace;
        switch (selector) {
            case 0: {
                return RangesKt.e(colorSpace.k.f(x), colorSpace.e, colorSpace.f);
            }
            default: {
                return colorSpace.n.f(RangesKt.e(x, colorSpace.e, colorSpace.f));
            }
        }
    }

    /**
     * The color space is read on each call rather than copied, so its current e, f, k and n are
     * the ones used.
     */
    public RgbClampedFunction(final Rgb colorSpace, final int selector) {
        this.selector = selector;
        this.colorSpace = colorSpace;
    }
}
