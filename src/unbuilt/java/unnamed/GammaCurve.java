/*
 * Gamma transfer function. Negative inputs clamp to 0. Modes 0 and 2 then raise the input to
 * 1/gamma and every other mode to gamma, so with gamma 2 in mode 0, 0.25 maps to 0.5.
 */
package unnamed;

public final class GammaCurve implements TransferFunction, DoubleTransform {
    public final byte mode;
    public double gamma;
    public GammaCurve(byte b) {
        this.mode = b;
    }

    @Override
    public final double apply(double d) {
        double clamped = d < 0.0 ? 0.0 : d;
        switch (this.mode) {
            case 0:
            case 2:
                return Math.pow(clamped, 1.0 / this.gamma);
            default:
                return Math.pow(clamped, this.gamma);
        }
    }
}
