/*
 * Color math on packed ARGB ints: contrast ratio, alpha compositing, RGB to HSL, XYZ to RGB, and a
 * search for the least alpha that keeps a required contrast. findMinAlphaForContrast calls
 * calculateContrast. That method blends a translucent foreground over the opaque background
 * through compositeOver and compositeChannel, then compares relative luminances from
 * colorLuminance. colorLuminance writes its intermediate XYZ values into a per-thread array held
 * in xyzCache, so different threads do not share that scratch buffer.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils5 {
    /**
     * Holds one reusable double[3] per thread, which colorLuminance creates on first use.
     */
    public static final ThreadLocal xyzCache = new ThreadLocal();

    /**
     * Returns (lighter + 0.05) / (darker + 0.05), which is always at least 1. Example: white on
     * black gives 1.05 / 0.05 = 21.
     */
    public static double calculateContrast(int foreground, int background) {
        double result;
        // The background must be fully opaque. Otherwise Assertions.fail is called, and if that
        // call returns, the result is 0.
        if (Color.alpha(background) == 255) {
            // A translucent foreground is first blended over the background, so the contrast is
            // measured on the color actually shown.
            if (Color.alpha(foreground) < 255) {
                foreground = compositeOver(foreground, background);
            }

            double fl = colorLuminance(foreground) + 0.05D;
            double bl = colorLuminance(background) + 0.05D;
            result = Math.max(fl, bl) / Math.min(fl, bl);
        } else {
            Assertions.fail("background can not be translucent: #", Integer.toHexString(background));
            result = 0.0D;
        }

        return result;
    }

    /**
     * Converts the sRGB channels to linear light and then to XYZ scaled by 100. Y divided by 100
     * is the relative luminance, in the range 0 to 1.
     */
    public static double colorLuminance(int color) {
        ThreadLocal cache = xyzCache;
        double[] xyz = (double[])cache.get();
        if (xyz == null) {
            xyz = new double[3];
            cache.set(xyz);
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        double luminance;
        if (xyz.length == 3) {
            double r = (double)red / 255.0D;
            // sRGB linearization: small values are divided by 12.92, and larger ones use the 2.4
            // power curve. Example: 128 / 255 ≈ 0.502 gives about 0.216.
            if (r < 0.04045D) {
                r /= 12.92D;
            } else {
                r = Math.pow((r + 0.055D) / 1.055D, 2.4D);
            }

            double g = (double)green / 255.0D;
            if (g < 0.04045D) {
                g /= 12.92D;
            } else {
                g = Math.pow((g + 0.055D) / 1.055D, 2.4D);
            }

            double b = (double)blue / 255.0D;
            if (b < 0.04045D) {
                b /= 12.92D;
            } else {
                b = Math.pow((b + 0.055D) / 1.055D, 2.4D);
            }

            xyz[0] = (0.4124D * r + 0.3576D * g + 0.1805D * b) * 100.0D;
            // Y uses the weights 0.2126, 0.7152 and 0.0722, so green dominates luminance. X and Z
            // are stored in the array but not returned.
            xyz[1] = (0.2126D * r + 0.7152D * g + 0.0722D * b) * 100.0D;
            xyz[2] = (0.0193D * r + 0.1192D * g + b * 0.9505D) * 100.0D;
            luminance = xyz[1] / 100.0D;
        } else {
            Failures.throwIllegalArgument("outXyz must have a length of 3.");
            luminance = 0.0D;
        }

        return luminance;
    }

    /**
     * Writes hue in degrees [0, 360], saturation in [0, 1] and lightness in [0, 1] into outHsl[0],
     * outHsl[1] and outHsl[2]. The inputs are channel values from 0 to 255. Example: pure red
     * (255, 0, 0) gives h = 0, s = 1, l = 0.5.
     */
    public static void rgbToHsl(int r, int g, int b, float[] outHsl) {
        float rPrime = (float)r / 255.0F;
        float gPrime = (float)g / 255.0F;
        float bPrime = (float)b / 255.0F;
        float cmax = Math.max(rPrime, Math.max(gPrime, bPrime));
        float cmin = Math.min(rPrime, Math.min(gPrime, bPrime));
        float deltaC = cmax - cmin;
        float l = (cmax + cmin) / 2.0F;
        float h;
        float s;
        // A gray has no hue or saturation. This branch also avoids dividing by a zero deltaC.
        if (cmax == cmin) {
            s = h = 0.0F;
        } else {
            if (cmax == rPrime) {
                // When blue exceeds green, the % 6 leaves a negative sector. The + 360 step below
                // brings it back into range.
                h = (gPrime - bPrime) / deltaC % 6.0F;
            } else if (cmax == gPrime) {
                h = (bPrime - rPrime) / deltaC + 2.0F;
            } else {
                h = (rPrime - gPrime) / deltaC + 4.0F;
            }

            // Saturation is chroma divided by 1 - |2L - 1|. The clamps below stop float rounding
            // from pushing it past 1.
            s = deltaC / (1.0F - Math.abs(2.0F * l - 1.0F));
        }

        h = h * 60.0F % 360.0F;
        if (h < 0.0F) {
            h += 360.0F;
        }

        if (h < 0.0F) {
            h = 0.0F;
        } else {
            h = Math.min(h, 360.0F);
        }

        outHsl[0] = h;
        if (s < 0.0F) {
            s = 0.0F;
        } else {
            s = Math.min(s, 1.0F);
        }

        outHsl[1] = s;
        if (l < 0.0F) {
            l = 0.0F;
        } else {
            l = Math.min(l, 1.0F);
        }

        outHsl[2] = l;
    }

    /**
     * Inverse of the XYZ step in colorLuminance. XYZ scaled by 100 becomes linear RGB, is
     * gamma-encoded with the 1/2.4 power, and each channel is rounded and clamped to 0 to 255.
     * Example: (95.05, 100, 108.9) is roughly white and gives about 255 per channel. The result is
     * opaque.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double g = (-0.9689D * x + 1.8758D * y + 0.0415D * z) / 100.0D;
        double b = (0.0557D * x + -0.204D * y + 1.057D * z) / 100.0D;
        double r = (3.2406D * x + -1.5372D * y + -0.4986D * z) / 100.0D;
        // Values at or below 0.0031308 use the linear 12.92 segment of the sRGB curve.
        if (r > 0.0031308D) {
            r = Math.pow(r, 0.4166666666666667D) * 1.055D - 0.055D;
        } else {
            r *= 12.92D;
        }

        if (g > 0.0031308D) {
            g = Math.pow(g, 0.4166666666666667D) * 1.055D - 0.055D;
        } else {
            g *= 12.92D;
        }

        if (b > 0.0031308D) {
            b = Math.pow(b, 0.4166666666666667D) * 1.055D - 0.055D;
        } else {
            b *= 12.92D;
        }

        int rInt = (int) Math.round(r * 255.0D);
        int bLimited = 255;
        if (rInt < 0) {
            rInt = 0;
        } else {
            rInt = Math.min(rInt, 255);
        }

        int gInt = (int) Math.round(g * 255.0D);
        if (gInt < 0) {
            gInt = 0;
        } else {
            gInt = Math.min(gInt, 255);
        }

        int bInt = (int) Math.round(b * 255.0D);
        if (bInt < 0) {
            bLimited = 0;
        } else {
            bLimited = Math.min(bInt, 255);
        }

        return Color.rgb(rInt, gInt, bLimited);
    }
    /**
     * Returns the smallest alpha from 0 to 255 at which the foreground over the opaque background
     * still reaches minRatio, or -1 if even full opacity falls short. The search keeps low failing
     * and result passing until the two are adjacent. A range of 255 halves down to 1 in about
     * eight steps, which fits within the 11-iteration limit.
     */
    public static int findMinAlphaForContrast(int foreground, int background, float minRatio) {
        int result = 0;
        // A translucent background triggers Assertions.fail, and if that call returns, 0 is
        // returned.
        if (Color.alpha(background) == 255) {
            if (calculateContrast(withAlpha(foreground, 255), background) < minRatio) {
                result = -1;
            } else {
                int low = 0;
                result = 255;

                // Binary search between low and result for the smallest alpha that meets the ratio
                for(int i = 0; i <= 10 && result - low > 1; ++i) {
                    int mid = (low + result) / 2;
                    if (calculateContrast(withAlpha(foreground, mid), background) < minRatio) {
                        low = mid;
                    } else {
                        result = mid;
                    }
                }
            }
        } else {
            Assertions.fail("background can not be translucent: #", Integer.toHexString(background));
        }

        return result;
    }
    /**
     * Source-over alpha: out = 255 - (255 - fa)(255 - ba) / 255. Example: fa = 128 and ba = 255
     * give 255, so any opaque layer makes the result opaque.
     */
    public static int compositeOver(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int outAlpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        int fgRed = Color.red(foreground);
        int bgRed = Color.red(background);
        int fgGreen = Color.green(foreground);
        int bgGreen = Color.green(background);
        int fgBlue = Color.blue(foreground);
        int bgBlue = Color.blue(background);
        return Color.argb(outAlpha, compositeChannel(fgRed, fgAlpha, bgRed, bgAlpha, outAlpha), compositeChannel(fgGreen, fgAlpha, bgGreen, bgAlpha, outAlpha), compositeChannel(fgBlue, fgAlpha, bgBlue, bgAlpha, outAlpha));
    }
    /**
     * Weights each channel by its alpha and divides by outAlpha * 255. A fully transparent result
     * returns 0, which avoids dividing by zero. Example: fg 255 at alpha 128 over bg 0 at alpha
     * 255 gives 255*255*128 / 65025 = 128.
     */
    public static int compositeChannel(int fgChannel, int fgAlpha, int bgChannel, int bgAlpha, int outAlpha) {
        int value = 0;
        if (outAlpha != 0) {
            value = (255 - fgAlpha) * (bgChannel * bgAlpha) + fgChannel * 255 * fgAlpha;
            value /= outAlpha * 255;
        }

        return value;
    }
    /**
     * Replaces the top byte of color with alpha and keeps the RGB bits through the 0xFFFFFF mask.
     * An out-of-range alpha goes to Failures.throwIllegalArgument, and 0 is returned if that call
     * returns.
     */
    public static int withAlpha(int color, int alpha) {
        int result = 0;
        if (alpha >= 0 && alpha <= 255) {
            result = color & 16777215 | alpha << 24;
        } else {
            Failures.throwIllegalArgument("alpha must be between 0 and 255.");
        }

        return result;
    }

}
