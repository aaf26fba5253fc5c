/*
 * Converts a packed color from the first constructor profile to the second. Components are
 * unpacked, turned into XYZ by the source profile, optionally scaled per axis for white point, and
 * rebuilt in the destination by adapter. Profiles whose colorModel equals the tested model
 * constant are first passed through ColorSpaceUtils.adaptColorSpace, and others are used
 * unchanged. The scale array exists only when computeWhiteScale produces one and is null
 * otherwise.
 */
package unnamed;

public class ColorTransform {
    private static final ColorProfile adaptIfNeeded(ColorProfile colorProfile) {
        if (!ColorSpaceUtil.equalsLong(colorProfile.colorModel, 12884901888L)) return colorProfile;
        return ColorSpaceUtils.adaptColorSpace(colorProfile);
    }

    public final ColorProfile adapter;

    public final float[] scale;

    public final ColorProfile input;

    public final ColorProfile output;

    /**
     * Arguments are reordered: the destination becomes input, the adapted source becomes output
     * (which produces XYZ in convert) and the adapted destination becomes adapter.
     */
    public ColorTransform(ColorProfile colorProfile, ColorProfile colorProfile2, int intent) {
        this(colorProfile2, ColorTransform.adaptIfNeeded(colorProfile), ColorTransform.adaptIfNeeded(colorProfile2), ColorTransform.computeWhiteScale(colorProfile, colorProfile2, intent));
    }

    /**
     * Stores the four values as given with no adaptation, so callers pass already adapted profiles
     * and a scale of at least three entries or null.
     */
    public ColorTransform(ColorProfile colorProfile, ColorProfile colorProfile2, ColorProfile colorProfile3, float[] scale) {
        this.input = colorProfile;
        this.output = colorProfile2;
        this.adapter = colorProfile3;
        this.scale = scale;
    }

    // Only intent 3 with exactly one RGB profile gets a white point scale.
    private static float[] computeWhiteScale(ColorProfile colorProfile, ColorProfile colorProfile2, int intent) {
        // With exactly one matching profile, a matching source gives sourceWhite / reference per
        // axis, and a matching destination gives reference / destinationWhite.
        if (intent != 3) return null;
        boolean sourceRgb = ColorSpaceUtil.equalsLong(colorProfile.colorModel, 12884901888L);
        boolean destinationRgb = ColorSpaceUtil.equalsLong(colorProfile2.colorModel, 12884901888L);
        if (sourceRgb) {
            if (destinationRgb) {
                return null;
            }
        } else {
            if (!destinationRgb) return null;
            // Reassigned so the white point below is read from whichever profile matched.
            colorProfile = colorProfile2;
        }
        WhitePoint2 whitePoint = ((RgbProfile)colorProfile).whitePoint;
        float[] reference = WhitePoints2.referenceWhite;
        float[] sourceWhite = sourceRgb ? whitePoint.toXyz() : reference;
        float[] destinationWhite = destinationRgb ? whitePoint.toXyz() : reference;
        return new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
    }

    public long convert(long l) {
        float red = ColorConverter2.red(l);
        float green = ColorConverter2.green(l);
        float blue = ColorConverter2.blue(l);
        float alpha = ColorConverter2.alpha(l);
        ColorProfile output = this.output;
        long xy = output.toXy(red, green, blue);
        // toXy packs two float bit patterns into one long: x in the high 32 bits, y in the low 32.
        float x = Float.intBitsToFloat((int)(xy >> 32));
        float y = Float.intBitsToFloat((int)(xy & 0xFFFFFFFFL));
        float z = output.toZ(red, green, blue);
        float[] scale = this.scale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // fromXyza receives input, the destination profile from the three-argument constructor,
        // and alpha goes straight through to it.
        return this.adapter.fromXyza(x, y, z, alpha, this.input);
    }
}
