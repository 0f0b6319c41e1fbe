/*
 * Exposes one transfer function of an RGB color space as a Compose DoubleFunction. On each call it
 * fetches the platform operator from the ColorSpace and applies it to the input.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import java.util.function.DoubleUnaryOperator;

// kind 0 applies the opto-electronic transfer function, any other kind the electro-optical one
public final class ColorSpaceTransform implements DoubleFunction {
    public final int kind;
    public final ColorSpace colorSpace;

    public ColorSpaceTransform(ColorSpace colorSpace, int kind) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double f(double value) {
        DoubleUnaryOperator transfer;
        int kind;
        ColorSpace colorSpace;
        label16: {
            kind = this.kind;
            colorSpace = this.colorSpace;
            switch (kind) {
                case 0:
                    break;
                default:
                    break label16;
            }

            // The cast throws ClassCastException unless the ColorSpace is a ColorSpace.Rgb, since
            // only RGB spaces have transfer functions.
            transfer = ((ColorSpace.Rgb)colorSpace).getOetf();
            return transfer.applyAsDouble(value);
        }

        // The two functions are inverses, so kind 1 undoes kind 0 for the same space. For sRGB,
        // 0.5 encodes to about 0.735 and decodes back to 0.5.
        transfer = ((ColorSpace.Rgb)colorSpace).getEotf();
        return transfer.applyAsDouble(value);
    }
}
