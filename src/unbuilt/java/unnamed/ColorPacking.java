/*
 * Packs float RGBA into one 64-bit value and composites two such values. For sRGB, the 8-bit ARGB
 * integer fills the high 32 bits and the low 32 bits stay zero. For any other space, red, green
 * and blue become IEEE half floats in bits 63–48, 47–32 and 31–16, alpha becomes a 10-bit value in
 * bits 15–6, and the color space id fills bits 5–0. packInColorSpace clamps every component to the
 * space's range first. packInColorSpaceFast clamps only the non-sRGB alpha, and lerpColor packs
 * its result through it.
 */
package unnamed;

public abstract class ColorPacking {
    public static final long packInColorSpace(float r, float g, float b, float a, ColorSpace colorSpace) {
        if (colorSpace.isSrgb()) {
            if (a < 0.0f) {
                a = 0.0f;
            }
            // f holds the blue result: it stays 1.0 when b exceeds 1 and otherwise takes b, which
            // has already been raised to at least 0.
            float f = 1.0f;
            if (a > 1.0f) {
                a = 1.0f;
            }
            // Each channel is scaled to 0–255 and rounded by adding 0.5 before truncation; for
            // example, 0.5 gives 127.5 + 0.5 = 128.
            int alphaBits = ((int) ((a * 255.0f) + 0.5f)) << 24;
            if (r < 0.0f) {
                r = 0.0f;
            }
            if (r > 1.0f) {
                r = 1.0f;
            }
            int alphaRed = alphaBits | (((int) ((r * 255.0f) + 0.5f)) << 16);
            if (g < 0.0f) {
                g = 0.0f;
            }
            if (g > 1.0f) {
                g = 1.0f;
            }
            int alphaRedGreen = alphaRed | (((int) ((g * 255.0f) + 0.5f)) << 8);
            if (b < 0.0f) {
                b = 0.0f;
            }
            if (!(b > 1.0f)) {
                f = b;
            }
            // An alpha above 127 makes this int negative, and the cast to long sign-extends it.
            // The 32-bit shift pushes those extension bits out, so an alpha of 0xFF still ends up
            // in the top byte.
            return ((long) (alphaRedGreen | ((int) ((f * 255.0f) + 0.5f)))) << 32;
        }
        int id = colorSpace.id;
        // An id of -1 would otherwise pack as -1 & 0x3f = 63, so it is rejected through
        // Preconditions.fail before any conversion.
        if (id == -1) {
            Preconditions.fail("Unknown color space, please use a color space in ColorSpaces");
            throw null;
        }
        // Each component is clamped to the color space's range and converted to a half float.
        float red = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        // A NaN input fails both comparisons, so it bypasses the clamp and reaches the NaN branch
        // of the half conversion.
        if (!(r < red)) {
            red = r;
        }
        // A float splits into a sign bit, an 8-bit exponent biased by 127 and a 23-bit mantissa.
        int redBits = Float.floatToRawIntBits(!(red > redMax) ? red : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        short redHalf;
        // Any NaN maps to half mantissa 512 (0x200), so it stays NaN after losing its low bits;
        // infinity keeps mantissa 0.
        if (redExponent == 255) {
            // NaN or infinity
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
        } else {
            // Subtracting 112 rebiases from the float bias of 127 to the half bias of 15, so 1.0f,
            // with exponent 127, becomes 15.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
            } else if (redExponent <= 0) {
                // Subnormal or zero
                if (redExponent >= -10) {
                    // Rebiased exponents from 0 down to -10 become half subnormals: the mantissa
                    // regains its implicit bit 0x800000 and shifts right by 1 - exponent. Example:
                    // 2^-15 rebiases to 0, 0x800000 shifts to 0x400000, and >> 13 gives 512, which
                    // is 512 × 2^-24 = 2^-15.
                    int shifted = (redMantissa | 0x800000) >> (1 - redExponent);
                    // Adding 8192, which is one unit after the 13-bit shift, whenever bit 0x1000
                    // is set rounds half up at the highest dropped bit.
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    // Anything smaller flushes to a signed zero.
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
            } else {
                // Normal halves keep the top 10 mantissa bits. When bit 12, the highest dropped
                // bit, is set, 1 is added to the combined exponent and mantissa, so a full
                // mantissa carries into the exponent. Example: 1.0f has no dropped bits and yields
                // 15 << 10 = 0x3C00.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (short) ((redExponent << 10 | redHalfMantissa) + 1 | redSign << 15);
                } else {
                    redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
                }
            }
        }
        // Green repeats the red conversion against range index 1, and blue below uses index 2.
        float green = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(g < green)) {
            green = g;
        }
        int greenBits = Float.floatToRawIntBits(!(green > greenMax) ? green : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        short greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> (1 - greenExponent);
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (short) ((greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15);
                } else {
                    greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
                }
            }
        }
        float blue = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(b < blue)) {
            blue = b;
        }
        int blueBits = Float.floatToRawIntBits(!(blue > blueMax) ? blue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = blueBits & 0x7fffff;
        int blueHalfMantissa;
        short blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> (1 - blueExponent);
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueHalfMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (short) ((blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15);
                } else {
                    blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
                }
            }
        }
        // Alpha is clamped to 0–1 and scaled to 10 bits; for example, 0.5 gives 511.5 + 0.5 = 512.
        // A NaN alpha passes the clamp, but (int) of NaN is 0.
        float alpha = 0.0f;
        if (!(a < 0.0f)) {
            alpha = a;
        }
        // Masking each short with 0xffff stops a negative half, one with its sign bit set, from
        // sign-extending over the fields above it.
        return id & 0x3fL | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32 | (blueHalf & 0xffffL) << 16
                | ((int) ((!(alpha > 1.0f) ? alpha : 1.0f) * 1023.0f + 0.5f) & 0x3ffL) << 6);
    }

    /**
     * Alpha is fixed at 0xFF. Components are not masked, so each must already lie in 0–255 or it
     * overlaps its neighbor; for example, (255, 0, 0) packs to 0xFFFF0000 in the high word.
     */
    public static long packArgb(int red, int green, int blue) {
        return (long) (0xff000000 | red << 16 | green << 8 | blue) << 32;
    }

    /**
     * Converts to sRGB first so that the high 32 bits hold 8-bit ARGB, then drops the low word.
     */
    public static final int toArgb(long color) {
        return (int) (Color.convert(color, ColorSpaces.Srgb) >>> 32);
    }

    public static final long packInColorSpaceFast(float r, float g, float b, float a, ColorSpace colorSpace) {
        if (colorSpace.isSrgb()) {
            // Nothing is clamped here, so components must lie within 0–1; for example, r = 1.2
            // gives 306, which spills past its byte into alpha. Masking with 4294967295L before
            // the shift removes the sign extension.
            return (((((((int) ((a * 255.0f) + 0.5f)) << 24) | ((int) ((r * 255.0f) + 0.5f)) << 16) | ((int) ((g * 255.0f) + 0.5f)) << 8) | ((int) ((b * 255.0f) + 0.5f))) & 4294967295L) << 32;
        }
        // Components are converted to half floats without clamping.
        int redBits = Float.floatToRawIntBits(r);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        short redHalf;
        if (redExponent == 255) {
            // NaN or infinity
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
            } else if (redExponent <= 0) {
                // Subnormal or zero
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> (1 - redExponent);
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (short) ((redExponent << 10 | redHalfMantissa) + 1 | redSign << 15);
                } else {
                    redHalf = (short) (redSign << 15 | redExponent << 10 | redHalfMantissa);
                }
            }
        }
        int greenBits = Float.floatToRawIntBits(g);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        short greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> (1 - greenExponent);
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (short) ((greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15);
                } else {
                    greenHalf = (short) (greenSign << 15 | greenExponent << 10 | greenHalfMantissa);
                }
            }
        }
        int blueBits = Float.floatToRawIntBits(b);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = blueBits & 0x7fffff;
        int blueHalfMantissa;
        short blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueExponent = 49;
                blueHalfMantissa = 0;
                blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> (1 - blueExponent);
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueHalfMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (short) ((blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15);
                } else {
                    blueHalf = (short) (blueSign << 15 | blueExponent << 10 | blueHalfMantissa);
                }
            }
        }
        // Only alpha is clamped on this path; red, green and blue keep whatever range they had,
        // including values outside the space's limits.
        int alphaBits = (int) ((Math.max(0.0f, Math.min(a, 1.0f)) * 1023.0f) + 0.5f);
        return colorSpace.id & 0x3fL | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32 | (blueHalf & 0xffffL) << 16 | (alphaBits & 0x3ffL) << 6);
    }

    /**
     * Composites start over stop in stop's color space. Alpha is a_start + a_stop × (1 − a_start),
     * and each channel is the alpha-weighted sum divided by that alpha. Example: half-opaque red
     * over opaque blue gives alpha 1, red 0.5 and blue 0.5. A zero alpha yields zero channels
     * rather than dividing by zero.
     */
    public static final long lerpColor(long start, long stop) {
        // Converting start into stop's space first puts both colors' channel values in the same
        // space before mixing.
        long converted = Color.convert(start, Color.getColorSpace(stop));
        float stopAlpha = Color.getAlpha(stop);
        float startAlpha = Color.getAlpha(converted);
        float startTransparency = 1.0f - startAlpha;
        float alpha = stopAlpha * startTransparency + startAlpha;
        float red = alpha == 0.0f ? 0.0f : (Color.getRed(converted) * startAlpha + Color.getRed(stop) * stopAlpha * startTransparency) / alpha;
        float green = alpha == 0.0f ? 0.0f : (Color.getGreen(converted) * startAlpha + Color.getGreen(stop) * stopAlpha * startTransparency) / alpha;
        float blue = alpha != 0.0f ? (Color.getBlue(converted) * startAlpha + Color.getBlue(stop) * stopAlpha * startTransparency) / alpha : 0.0f;
        return packInColorSpaceFast(red, green, blue, alpha, Color.getColorSpace(stop));
    }
}
