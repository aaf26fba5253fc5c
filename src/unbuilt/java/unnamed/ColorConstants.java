/*
 * Decodes colors packed into a long, where the low six bits hold a color space id that indexes
 * ColorSpaces.byId and decide the layout of the rest. With id 0 the components are 8-bit bytes
 * (alpha at bits 56-63, red 48-55, green 40-47, blue 32-39); with any other id red, green and blue
 * are half-precision floats at bits 48, 32 and 16 and alpha is a 10-bit value at bits 6-15. The
 * getters, toString and convert all read this layout, and convert caches converters per pair of
 * space ids.
 */
package unnamed;

public abstract class ColorConstants {

    public static final long WHITE;

    public static final long TRANSPARENT;

    public ColorConstants() {
        super();
    }

    static {
        ColorFactory.fromArgb(-16777216);
        ColorFactory.fromArgb(-12303292);
        ColorFactory.fromArgb(-7829368);
        ColorFactory.fromArgb(-3355444);
        WHITE = ColorFactory.fromArgb(-1);
        ColorFactory.fromArgb(-65536);
        ColorFactory.fromArgb(-16711936);
        ColorFactory.fromArgb(-16776961);
        ColorFactory.fromArgb(-256);
        ColorFactory.fromArgb(-16711681);
        ColorFactory.fromArgb(-65281);
        TRANSPARENT = ColorFactory.fromArgb(0);
        ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
    }

    /**
     * Formats the decoded components in red, green, blue, alpha order, followed by the color
     * space's name field.
     */
    public static String toString(final long n) {
        return "Color(" + getRed(n) + ", " + getGreen(n) + ", " + getBlue(n) + ", " + getAlpha(n) + ", " + getColorSpace(n).name + ")";
    }

    public static final float getRed(final long n) {
        final long shifted = n >>> 48;
        float value;
        if ((0x3FL & n) == 0L) {
            // Example: a red byte of 0xFF gives 255 / 255 = 1.0f, and 0x80 gives about 0.502f.
            value = (float) FloatMath3.unsignedToDouble(shifted & 0xFFL) / 255.0f;
        }
        else {
            // The cast to short keeps the 16-bit pattern intact for halfToFloat.
            value = halfToFloat((short) (int) (shifted & 0xFFFFL));
        }
        return value;
    }

    public static final float getGreen(final long n) {
        float value;
        if ((0x3FL & n) == 0L) {
            value = (float) FloatMath3.unsignedToDouble(n >>> 40 & 0xFFL) / 255.0f;
        }
        else {
            value = halfToFloat((short) (int) (n >>> 32 & 0xFFFFL));
        }
        return value;
    }

    public static final float getBlue(final long n) {
        float value;
        if ((0x3FL & n) == 0L) {
            value = (float) FloatMath3.unsignedToDouble(n >>> 32 & 0xFFL) / 255.0f;
        }
        else {
            value = halfToFloat((short) (int) (n >>> 16 & 0xFFFFL));
        }
        return value;
    }

    // Expands a half-precision float into a single-precision float.
    private static float halfToFloat(final short half) {
        // The sign stays at bit 15 here and reaches bit 31 through the shift by 16 in the final
        // return.
        final int sign = 0x8000 & half;
        int exponent = (0xFFFF & half) >>> 10 & 0x1F;
        final int mantissa = half & 0x3FF;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Subnormal value
                float value = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                if (sign != 0) {
                    value = -value;
                }
                return value;
            }
            // A zero exponent with a zero mantissa yields a signed zero.
            bits = 0;
        }
        else {
            // Shifting by 13 moves the 10-bit half mantissa to the top of the 23-bit float
            // mantissa.
            bits = mantissa << 13;
            if (exponent == 31) {
                // Infinity or NaN
                exponent = 255;
                if (bits != 0) {
                    // Setting this mantissa bit marks a NaN as quiet after widening, while an
                    // infinity keeps a zero mantissa.
                    bits |= 0x400000;
                }
            }
            else {
                // Rebiases from the half bias of 15 to the float bias of 127, so half 0x3C00
                // (exponent 15, mantissa 0) becomes exponent 127, which is 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final float getAlpha(final long n) {
        float n2;
        if ((0x3FL & n) == 0L) {
            n2 = ((float) FloatMath3.unsignedToDouble(n >>> 56 & 0xFFL) / 255.0f);
        }
        else {
            // Non-zero spaces store alpha in ten bits, so 1023 maps to 1.0f and 512 to about 0.5f.
            n2 = ((float) FloatMath3.unsignedToDouble(n >>> 6 & 0x3FFL) / 1023.0f);
        }
        return n2;
    }

    public static final ColorSpace2 getColorSpace(final long n) {
        // The 0x3F mask limits the index to 0 through 63.
        return ColorSpaces.byId[(int) (n & 0x3FL)];
    }

    public static final long convert(final long n, final ColorSpaceRef colorSpaceRef) {
        final ColorSpace2 colorSpace = getColorSpace(n);
        final int sourceId = colorSpace.id;
        final int targetId = colorSpaceRef.id;
        ColorConverter b;
        // A negative id on either side skips the cache, because the key below packs the ids into
        // bit fields with OR.
        if ((sourceId | targetId) < 0) {
            b = ColorAdaptationUtils.createConverter(colorSpace, colorSpaceRef);
        }
        else {
            // Converters are cached per pair of color space ids
            final ConverterCache a = ConverterRegistry.cache;
            // Example: source id 2 and target id 5 give key 2 | (5 << 6) = 322.
            final int cacheKey = sourceId | (targetId << 6);
            Object e = a.get(cacheKey);
            if (e == null) {
                e = ColorAdaptationUtils.createConverter(colorSpace, colorSpaceRef);
                a.put(cacheKey, e);
            }
            b = (ColorConverter) e;
        }
        return b.convert(n);
    }
}
