/*
 * Color helpers for packed ARGB ints: a dark-mode check, linear blends with and without alpha,
 * alpha scaling, and lightness, luminance and contrast estimates. The blends use MathUtils2.lerp
 * to mix values channel by channel.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

public abstract class ColorUtils4 {
    public static boolean isDarkMode(Context context) {
        // An undefined night mode counts as light.
        if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            return true;
        }
        return false;
    }

    /**
     * Blends in premultiplied form: each channel is weighted by its color's alpha, mixed, and then
     * divided by the mixed alpha, so a transparent end adds no color. Example, taking lerp as a
     * straight-line mix: opaque red blended halfway to transparent gives alpha 128 (from 127.5),
     * and red 32512.5/127.5 = 255, so the color stays pure red.
     */
    public static int blendColors(int startColor, int endColor, float fraction) {
        int alpha = Color.alpha(startColor);
        int alpha2 = Color.alpha(endColor);
        float lerp = MathUtils2.lerp(alpha, alpha2, fraction);
        return Color.argb(Math.round(lerp), Math.round(MathUtils2.lerp(Color.red(startColor) * alpha, Color.red(endColor) * alpha2, fraction) / lerp), Math.round(MathUtils2.lerp(Color.green(startColor) * alpha, Color.green(endColor) * alpha2, fraction) / lerp), Math.round(MathUtils2.lerp(Color.blue(startColor) * alpha, Color.blue(endColor) * alpha2, fraction) / lerp));
    }

    /**
     * Only red, green and blue are mixed. Color.rgb makes the result fully opaque whatever the
     * inputs' alpha.
     */
    public static int blendRgb(int startColor, int endColor, float fraction) {
        return Color.rgb(Math.round(MathUtils2.lerp(Color.red(startColor), Color.red(endColor), fraction)), Math.round(MathUtils2.lerp(Color.green(startColor), Color.green(endColor), fraction)), Math.round(MathUtils2.lerp(Color.blue(startColor), Color.blue(endColor), fraction)));
    }

    /**
     * alpha is a fraction from 0 to 1, converted to 0 to 255 by truncation, so 0.5 becomes 127.
     */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils5.withAlpha(color, (int) (alpha * 255.0f));
    }

    public static int blendOverlay(int baseColor, int overlayColor, float fraction) {
        // The overlay is made opaque and its own alpha scales the fraction instead. Overlay alpha
        // 128 with fraction = 1 blends about half way.
        return blendRgb(baseColor, overlayColor | -16777216, (Color.alpha(overlayColor) / 255.0f) * fraction);
    }

    /**
     * Lightness is the mean of the largest and smallest channel. The integer division by 2 happens
     * before scaling, so an odd sum loses half a step: 255 and 0 give 127/255, about 0.498.
     */
    public static float getLightness(int i) {
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        return ((Math.max(red, Math.max(green, blue)) + Math.min(red, Math.min(green, blue))) / 2) / 255.0f;
    }

    // Integer-weighted approximation of luminance, scaled to 0..1.
    public static float getLuminance(int i) {
        // Uses weights of 7/32 for red, 23/32 for green and 2/32 for blue, truncating with integer
        // division before scaling. White gives 255·32/32/255 = 1.
        return (((((i & 255) << 1) + (((i >> 16) & 255) * 7)) + (((i >> 8) & 255) * 23)) / 32) / 255.0f;
    }

    // True when white reaches a contrast ratio of at least 3 against this color.
    public static boolean isLightColor(int i) {
        boolean result;
        float red = Color.red(i) / 255.0f;
        float green = Color.green(i) / 255.0f;
        float blue = Color.blue(i) / 255.0f;
        // Each channel is linearized with the sRGB transfer curve before the standard
        // relative-luminance weights are applied.
        float redLinear = red < 0.03928f ? red / 12.92f : (float) Math.pow((red + 0.055f) / 1.055f, 2.4000000953674316d);
        float greenLinear = green < 0.03928f ? green / 12.92f : (float) Math.pow((green + 0.055f) / 1.055f, 2.4000000953674316d);
        float blueLinear = blue < 0.03928f ? blue / 12.92f : (float) Math.pow((blue + 0.055f) / 1.055f, 2.4000000953674316d);
        // The 1.05 is white's luminance plus 0.05, so this is white's contrast ratio against the
        // color. Black gives 1.05/0.05 = 21 and so returns true, while white gives 1 and returns
        // false.
        float abs = Math.abs(1.05f / ((blueLinear * 0.0722f) + ((greenLinear * 0.7152f) + (redLinear * 0.2126f)) + 0.05f));
        if (abs >= 3.0f) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
