/*
 * Kotlin function that clamps a color's four channels into fixed ranges, packs them as a float
 * color in ColorSpace3.inputSpace, converts that with colorProfile and wraps the result as the
 * return value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClampedColorMapper implements Function1 {
    @Override
    public final Object invoke(Object colorValues) {
        ColorValues values = (ColorValues) colorValues;
        float red = values.red;
        if (red < 0.0F) {
            red = 0.0f;
        }
        if (red > 1.0F) {
            red = 1.0f;
        }
        // Green and blue are clamped to [-0.5, 0.5], while red and alpha use [0, 1]; for example,
        // green 0.8 becomes 0.5 and red -0.2 becomes 0. A NaN fails every comparison and passes
        // through unchanged.
        float green = values.green;
        if (green < -0.5F) {
            green = -0.5f;
        }
        if (green > 0.5F) {
            green = 0.5f;
        }
        float blue = values.blue;
        if (blue < -0.5F) {
            blue = -0.5f;
        }
        if (blue > 0.5F) {
            blue = 0.5f;
        }
        float alpha = values.alpha;
        if (alpha < 0.0F) {
            alpha = 0.0f;
        }
        if (alpha > 1.0F) {
            alpha = 1.0f;
        }
        return ColorConverter2.toValue(ColorConverter2.convert(ColorUtils2.packFloatColor(red, green, blue, alpha, ColorSpace3.inputSpace), colorProfile));
    }

    /**
     * Read on every invoke as the target of the conversion.
     */
    public ColorProfile colorProfile;
}
