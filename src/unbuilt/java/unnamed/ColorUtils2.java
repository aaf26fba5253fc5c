/*
 * Packs color components into a single long in two layouts. For sRGB profiles, 8-bit ARGB bytes
 * sit in the upper 32 bits and the lower 32 bits are zero. For other profiles, the long holds
 * three half-precision components, a 10-bit alpha and the profile's 6-bit id. packFloatColor
 * clamps inputs to the profile's range first, while packSrgbColor packs them as given. blendColors
 * composites two packed colors and repacks the result through packSrgbColor, and toArgbInt reads
 * the ARGB bytes back after converting to sRGB.
 */
package unnamed;

public abstract class ColorUtils2 {
    /**
     * sRGB example: components 1, 0.5 and 0 with alpha 1 round to 255, 128 and 0 with alpha 255,
     * which puts 0xFFFF8000 in the upper half.
     */
    public static final long packFloatColor(float component0, float component1, float component2, float alpha, ColorProfile colorSpace) {
        int index6;
        float leftover = 0.0f;
        if (colorSpace.isSrgb()) {
            // The sRGB branch clamps each value to 0..1 before scaling by 255 and adding 0.5 to
            // round to nearest, so -0.2 becomes 0 and 1.7 becomes 255.
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            int n = (int)((alpha > 1.0f ? 1.0f : alpha) * 255.0f + 0.5f);
            if (component0 < 0.0f) {
                component0 = 0.0f;
            }
            int n2 = (int)((component0 > 1.0f ? 1.0f : component0) * 255.0f + 0.5f);
            if (component1 < 0.0f) {
                component1 = 0.0f;
            }
            int n3 = (int)((component1 > 1.0f ? 1.0f : component1) * 255.0f + 0.5f);
            if (component2 < 0.0f) {
                component2 = 0.0f;
            }
            index6 = (int)((component2 > 1.0f ? 1.0f : component2) * 255.0f + 0.5f);
            // The int is cast to long before the shift. An alpha of 255 makes the int negative,
            // but its sign-extended high bits fall off the top when shifted by 32, so the upper
            // half holds exactly the four bytes.
            return (long) (n << 24 | n2 << 16 | n3 << 8 | index6) << 32;
        }
        index6 = colorSpace.id;
        // An id of -1 marks a profile outside the known set and stops the call with an exception
        // before any packing.
        if (index6 == -1) {
            Preconditions2.checkArgument("Unknown color space, please use a color space in ColorSpaces");
            throw null;
        }

        // Each component is clamped to the color space range and stored as a half-precision float.
        float normalized0 = colorSpace.getMinValue(0);
        float upperBound0 = colorSpace.getMaxValue(0);
        // The negated less-than keeps a NaN component as NaN instead of replacing it with the
        // minimum. The NaN then passes the max check too and reaches the exponent-0xFF branch
        // below.
        if (!(component0 < normalized0)) {
            normalized0 = component0;
        }
        normalized0 = normalized0 > upperBound0 ? upperBound0 : normalized0;
        short half0;
        // Sign, 8-bit exponent and 23-bit mantissa are taken from the raw bits. Example: 1.0f has
        // exponent 127, which rebiases by 112 to 15 and yields 0x3C00.
        int bits0 = Float.floatToRawIntBits(normalized0);
        int sign0 = bits0 >>> 31;
        int exponent0 = bits0 >>> 23 & 0xFF;
        int roundedBits0 = 0x7FFFFF & bits0;
        // Exponent 0xFF means infinity or NaN. Infinity keeps a zero mantissa, while any NaN
        // collapses to the single mantissa value 512, so NaN stays distinct from infinity.
        if (exponent0 == 0xFF) {
            roundedBits0 = roundedBits0 != 0 ? 512 : 0;
            half0 = (short) (sign0 << 15 | 31 << 10 | roundedBits0);
        } else {
            exponent0 -= 112;
            // Rebiased exponents of 31 or more do not fit the 5-bit half exponent field and take a
            // fixed pattern instead of being rounded.
            if (exponent0 >= 31) {
                half0 = (short) (sign0 << 15 | 49 << 10);
            } else if (exponent0 <= 0) {
                if (exponent0 >= -10) {
                    int shifted0 = (roundedBits0 | 0x800000) >> 1 - exponent0;
                    roundedBits0 = ((shifted0 & 0x1000) != 0 ? shifted0 + 8192 : shifted0) >> 13;
                } else {
                    // Below -10 even the leading bit would be shifted out, so the magnitude
                    // flushes to zero while the sign bit is kept.
                    roundedBits0 = 0;
                }
                half0 = (short) (sign0 << 15 | roundedBits0);
            } else {
                // Only the top 10 mantissa bits are kept. If bit 12, the highest dropped bit, is
                // set, one is added to the whole exponent-and-mantissa value, so a carry out of
                // the mantissa raises the exponent.
                roundedBits0 = roundedBits0 >> 13;
                if ((bits0 & 0x1000) != 0) {
                    half0 = (short) ((exponent0 << 10 | roundedBits0) + 1 | sign0 << 15);
                } else {
                    half0 = (short) (sign0 << 15 | exponent0 << 10 | roundedBits0);
                }
            }
        }
        // The second and third components repeat the same clamp and conversion, each with its own
        // range from the profile.
        float normalized1 = colorSpace.getMinValue(1);
        float upperBound1 = colorSpace.getMaxValue(1);
        if (!(component1 < normalized1)) {
            normalized1 = component1;
        }
        normalized1 = normalized1 > upperBound1 ? upperBound1 : normalized1;
        short half1;
        int bits1 = Float.floatToRawIntBits(normalized1);
        int sign1 = bits1 >>> 31;
        int exponent1 = bits1 >>> 23 & 0xFF;
        int roundedBits1 = 0x7FFFFF & bits1;
        if (exponent1 == 0xFF) {
            roundedBits1 = roundedBits1 != 0 ? 512 : 0;
            half1 = (short) (sign1 << 15 | 31 << 10 | roundedBits1);
        } else {
            exponent1 -= 112;
            if (exponent1 >= 31) {
                half1 = (short) (sign1 << 15 | 49 << 10);
            } else if (exponent1 <= 0) {
                if (exponent1 >= -10) {
                    int shifted1 = (roundedBits1 | 0x800000) >> 1 - exponent1;
                    roundedBits1 = ((shifted1 & 0x1000) != 0 ? shifted1 + 8192 : shifted1) >> 13;
                } else {
                    roundedBits1 = 0;
                }
                half1 = (short) (sign1 << 15 | roundedBits1);
            } else {
                roundedBits1 = roundedBits1 >> 13;
                if ((bits1 & 0x1000) != 0) {
                    half1 = (short) ((exponent1 << 10 | roundedBits1) + 1 | sign1 << 15);
                } else {
                    half1 = (short) (sign1 << 15 | exponent1 << 10 | roundedBits1);
                }
            }
        }
        float normalized2 = colorSpace.getMinValue(2);
        float upperBound2 = colorSpace.getMaxValue(2);
        if (!(component2 < normalized2)) {
            normalized2 = component2;
        }
        normalized2 = normalized2 > upperBound2 ? upperBound2 : normalized2;
        short half2;
        int bits2 = Float.floatToRawIntBits(normalized2);
        int sign2 = bits2 >>> 31;
        int exponent2 = bits2 >>> 23 & 0xFF;
        int roundedBits2 = 0x7FFFFF & bits2;
        if (exponent2 == 0xFF) {
            roundedBits2 = roundedBits2 != 0 ? 512 : 0;
            half2 = (short) (sign2 << 15 | 31 << 10 | roundedBits2);
        } else {
            exponent2 -= 112;
            if (exponent2 >= 31) {
                half2 = (short) (sign2 << 15 | 49 << 10);
            } else if (exponent2 <= 0) {
                if (exponent2 >= -10) {
                    int shifted2 = (roundedBits2 | 0x800000) >> 1 - exponent2;
                    roundedBits2 = ((shifted2 & 0x1000) != 0 ? shifted2 + 8192 : shifted2) >> 13;
                } else {
                    roundedBits2 = 0;
                }
                half2 = (short) (sign2 << 15 | roundedBits2);
            } else {
                roundedBits2 = roundedBits2 >> 13;
                if ((bits2 & 0x1000) != 0) {
                    half2 = (short) ((exponent2 << 10 | roundedBits2) + 1 | sign2 << 15);
                } else {
                    half2 = (short) (sign2 << 15 | exponent2 << 10 | roundedBits2);
                }
            }
        }
        // Alpha is clamped to 0..1 and scaled to 10 bits: 0.5 gives (int)(511.5 + 0.5) = 512 and 1
        // gives 1023. A NaN alpha passes both checks and becomes 0, because the int cast of NaN is
        // 0.
        if (!(alpha < 0.0f)) {
            leftover = alpha;
        }
        float alphaResult = leftover > 1.0f ? 1.0f : leftover;
        int index2 = (int)(alphaResult * 1023.0f + 0.5f);
        // Layout: three 16-bit halves, a 10-bit alpha and a 6-bit color space id.
        return index6 & 0x3FL | ((half0 & 0xFFFFL) << 48 | (half1 & 0xFFFFL) << 32 | (half2 & 0xFFFFL) << 16 | (index2 & 0x3FFL) << 6);
    }
    
    /**
     * r, g and b are shifted without masking, so they must already lie in 0..255 or they spill
     * into neighbouring bytes. Alpha is always 0xFF; for example, 255, 128, 0 gives 0xFFFF8000 in
     * the upper half.
     */
    public static long packOpaqueRgb(int r, int g, int b) {
        return (0xFF000000L | ((long)r << 16) | ((long)g << 8) | (long)b) << 32;
    }
    
    /**
     * Packs components as given, with no clamping in the sRGB branch and none for the color
     * components in the other. The sRGB branch therefore needs every value in 0..1: 1.5 would
     * scale to 383 and overflow into the next byte.
     */
    public static final long packSrgbColor(float r, float g, float b, float a, ColorProfile colorSpace) {
        short half0;
        short half1;
        short half2;
        if (colorSpace.isSrgb()) {
            int ar = (int)(a * 255.0f + 0.5f);
            int rr = (int)(r * 255.0f + 0.5f);
            int gr = (int)(g * 255.0f + 0.5f);
            int br = (int)(b * 255.0f + 0.5f);
            return (long)(ar << 24 | rr << 16 | gr << 8 | br) << 32;
        }
        // Each component is stored as a half-precision float.
        int rBits = Float.floatToRawIntBits(r);
        int rSign = rBits >>> 31;
        int rExp = rBits >>> 23 & 0xFF;
        int rMant = 0x7FFFFF & rBits;
        if (rExp == 0xFF) {
            rMant = rMant != 0 ? 512 : 0;
            half0 = (short)(rSign << 15 | 0x1F << 10 | rMant);
        } else {
            rExp -= 0x70;
            if (rExp >= 0x1F) {
                half0 = (short)(rSign << 15 | 49 << 10 | 0);
            } else if (rExp <= 0) {
                if (rExp >= -10) {
                    int rShifted = (rMant | 0x800000) >> 1 - rExp;
                    rMant = ((rShifted & 0x1000) != 0 ? rShifted + 8192 : rShifted) >> 13;
                    rExp = 0;
                } else {
                    rExp = 0;
                    rMant = 0;
                }
                half0 = (short)(rSign << 15 | rExp << 10 | rMant);
            } else {
                rMant = rMant >> 13;
                if ((rBits & 0x1000) != 0) {
                    half0 = (short)((rExp << 10 | rMant) + 1 | rSign << 15);
                } else {
                    half0 = (short)(rSign << 15 | rExp << 10 | rMant);
                }
            }
        }
        int gBits = Float.floatToRawIntBits(g);
        int gSign = gBits >>> 31;
        int gExp = gBits >>> 23 & 0xFF;
        int gMant = 0x7FFFFF & gBits;
        if (gExp == 0xFF) {
            gMant = gMant != 0 ? 512 : 0;
            half1 = (short)(gSign << 15 | 0x1F << 10 | gMant);
        } else {
            gExp -= 0x70;
            if (gExp >= 0x1F) {
                half1 = (short)(gSign << 15 | 49 << 10 | 0);
            } else if (gExp <= 0) {
                if (gExp >= -10) {
                    int gShifted = (gMant | 0x800000) >> 1 - gExp;
                    gMant = ((gShifted & 0x1000) != 0 ? gShifted + 8192 : gShifted) >> 13;
                    gExp = 0;
                } else {
                    gExp = 0;
                    gMant = 0;
                }
                half1 = (short)(gSign << 15 | gExp << 10 | gMant);
            } else {
                gMant = gMant >> 13;
                if ((gBits & 0x1000) != 0) {
                    half1 = (short)((gExp << 10 | gMant) + 1 | gSign << 15);
                } else {
                    half1 = (short)(gSign << 15 | gExp << 10 | gMant);
                }
            }
        }
        int bBits = Float.floatToRawIntBits(b);
        int bSign = bBits >>> 31;
        int bExp = bBits >>> 23 & 0xFF;
        int bMant = 0x7FFFFF & bBits;
        if (bExp == 0xFF) {
            bMant = bMant != 0 ? 512 : 0;
            half2 = (short)(bSign << 15 | 0x1F << 10 | bMant);
        } else {
            bExp -= 0x70;
            if (bExp >= 0x1F) {
                half2 = (short)(bSign << 15 | 49 << 10 | 0);
            } else if (bExp <= 0) {
                if (bExp >= -10) {
                    int bShifted = (bMant | 0x800000) >> 1 - bExp;
                    bMant = ((bShifted & 0x1000) != 0 ? bShifted + 8192 : bShifted) >> 13;
                    bExp = 0;
                } else {
                    bMant = 0;
                    bExp = 0;
                }
                half2 = (short)(bSign << 15 | bExp << 10 | bMant);
            } else {
                bMant = bMant >> 13;
                if ((bBits & 0x1000) != 0) {
                    half2 = (short)((bExp << 10 | bMant) + 1 | bSign << 15);
                } else {
                    half2 = (short)(bSign << 15 | bExp << 10 | bMant);
                }
            }
        }
        // Math.min and Math.max clamp alpha to 0..1 here. A NaN alpha survives both and then casts
        // to 0.
        float clampedA = Math.max(0.0f, Math.min(a, 1.0f));
        int alphaBits = (int)(clampedA * 1023.0f + 0.5f);
        return colorSpace.id & 0x3FL | ((half0 & 0xFFFFL) << 48 | (half1 & 0xFFFFL) << 32 | (half2 & 0xFFFFL) << 16 | (alphaBits & 0x3FFL) << 6);
    }
    
    /**
     * Converts color into modifier's color space, then composites it over modifier with the
     * standard over formula. The result alpha is da, and each channel is the alpha-weighted mix
     * divided by da. Example: red at alpha 0.5 over an opaque blue modifier gives da 1 and
     * channels 0.5, 0, 0.5.
     */
    public static final long blendColors(long color, long modifier) {
        long color2 = ColorConverter.convert(color, ColorConverter.getColorSpace(modifier));
        float v = ColorConverter.getAlpha(modifier);
        float dm = ColorConverter.getAlpha(color2);
        float n2 = 1.0f - dm;
        float da = v * n2 + dm;
        float colorRed = ColorConverter.getRed(color2);
        float modifierRed = ColorConverter.getRed(modifier);
        float n5;
        // When both alphas are zero, da is zero, so the channels are set to 0 rather than dividing
        // by zero.
        if (da == 0.0f) {
            n5 = 0.0f;
        }
        else {
            n5 = (colorRed * dm + modifierRed * v * n2) / da;
        }
        float xx = n5;
        float colorGreen = ColorConverter.getGreen(color2);
        float modifierGreen = ColorConverter.getGreen(modifier);
        float n6;
        if (da == 0.0f) {
            n6 = 0.0f;
        }
        else {
            n6 = (colorGreen * dm + modifierGreen * v * n2) / da;
        }
        float yy = n6;
        float colorBlue = ColorConverter.getBlue(color2);
        float modifierBlue = ColorConverter.getBlue(modifier);
        float n7;
        if (da == 0.0f) {
            n7 = 0.0f;
        }
        else {
            n7 = (colorBlue * dm + modifierBlue * v * n2) / da;
        }
        float zz = n7;
        // The blend is repacked in modifier's color space through the unclamped packer, so the
        // result layout follows the modifier.
        return packSrgbColor(xx, yy, zz, da, ColorConverter.getColorSpace(modifier));
    }
    
    /**
     * In sRGB values built by the packers above, the upper 32 bits hold the ARGB bytes, so
     * shifting right by 32 and truncating yields an ARGB int.
     */
    public static final int toArgbInt(long color) {
        return (int)(ColorConverter.convert(color, ColorSpace3.SRGB) >> 32L);
    }

}
