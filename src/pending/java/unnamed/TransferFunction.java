/*
 * Evaluates one of four piecewise curves on a double, using shared TransferParameters. Modes 2 and
 * 3 compute forward curves, with a power branch at or above threshold e and a linear branch below
 * it. Modes 0 and 1 solve those same formulas for the input, branch by branch.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final int mode;
    
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int mode) {
        this.mode = mode;
        this.parameters = transferParameters;
    }

    @Override
    public final double f(double value) {
        int i = this.mode;
        TransferParameters parameters = this.parameters;
        switch (i) {
            // Worked example: with a = 2, b = 1, c = 0, d = 1 and e = 0, mode 2 maps 0.5 to 0.25
            // and mode 0 maps 0.25 back to 0.5. The threshold e times d is what mode 2's linear
            // branch outputs at e.
            case 0:
                Rgb.Companion companion = Rgb.r;
                double s = parameters.b;
                if (value >= parameters.e * parameters.d) {
                    // Math.pow returns NaN when its base is negative and 1/a is not an integer.
                    return (Math.pow(value, 1.0d / parameters.a) - parameters.c) / s;
                }
                return value / parameters.d;
            // Like mode 0, but subtracts f before the root and g before the linear division,
            // undoing the offsets that mode 3 adds.
            case 1:
                Rgb.Companion companion2 = Rgb.r;
                double s2 = parameters.b;
                if (value >= parameters.e * parameters.d) {
                    return (Math.pow(value - parameters.f, 1.0d / parameters.a) - parameters.c) / s2;
                }
                return (value - parameters.g) / parameters.d;
            case 2:
                Rgb.Companion companion3 = Rgb.r;
                double s3 = parameters.b;
                if (value >= parameters.e) {
                    return Math.pow(parameters.b * value + parameters.c, parameters.a);
                }
                return parameters.d * value;
            default:
                Rgb.Companion companion4 = Rgb.r;
                double s4 = parameters.b;
                if (value >= parameters.e) {
                    return Math.pow((parameters.b * value) + parameters.c, parameters.a) + parameters.f;
                }
                return (parameters.d * value) + parameters.g;
        }
    }
}
