package unnamed;

/**
 * The curve must be set before apply is called, because apply reads its bounds and functions
 * without a null check.
 */
public final class RangeMappedFunction implements DoubleTransform {
    public RgbColorSpace curve;
    public final byte mode;

    public RangeMappedFunction(byte b) {
        this.mode = b;
    }

    @Override
    public final double apply(double d) {
        RgbColorSpace colorSpace = this.curve;
        // Non-zero mode clamps the encoded output, zero mode clamps the input before decoding.
        return mode != 0
                ? MathUtil.clamp(colorSpace.oetf.apply(d), colorSpace.min, colorSpace.max)
                : colorSpace.eotf.apply(MathUtil.clamp(d, colorSpace.min, colorSpace.max));
    }
}
