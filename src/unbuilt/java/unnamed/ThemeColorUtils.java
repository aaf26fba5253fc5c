/*
 * Resolves theme color attributes to ARGB ints and adjusts color alpha. Attributes resolve through
 * ThemeUtils to a TypedValue, which getColorFromValue reads as a color resource when it names one
 * and as raw data otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public abstract class ThemeColorUtils {
    /**
     * Scales the alpha of color i by f with rounding, then passes it with color to
     * ColorMixer.composite; f of 0.5 on alpha 200 gives alpha 100.
     */
    public static int blendAlpha(int color, int i, float f) {
        return ColorMixer.composite(ColorMixer.setAlpha(i, Math.round(Color.alpha(i) * f)), color);
    }

    public static int getColorFromValue(Context context, TypedValue typedValue) {
        int i = typedValue.resourceId;
        // A zero resourceId means the value is not a resource reference, so data holds the color
        // itself.
        if (i != 0) {
            return context.getColor(i);
        }
        return typedValue.data;
    }

    public static int getColorOrDefault(Context context, int attr, int defaultColor) {
        Integer numResolveColorOrNull = resolveColorOrNull(context, attr);
        // An attribute missing from the theme yields defaultColor instead of an error.
        if (numResolveColorOrNull != null) {
            return numResolveColorOrNull.intValue();
        }
        return defaultColor;
    }

    /**
     * Goes through requireThemeValue, which receives str, whereas resolveColorOrNull returns null
     * for a missing attribute.
     */
    public static int resolveColor(int i, Context context, String str) {
        return getColorFromValue(context, ThemeUtils.requireThemeValue(i, context, str));
    }

    public static Integer resolveColorOrNull(Context context, int i) {
        TypedValue typedValueResolveThemeValue = ThemeUtils.resolveThemeValue(context.getTheme(), i);
        if (typedValueResolveThemeValue != null) {
            return Integer.valueOf(getColorFromValue(context, typedValueResolveThemeValue));
        }
        return null;
    }

    /**
     * Integer arithmetic truncates: alpha 200 with alphaScale 128 gives 25600 / 255 = 100.
     */
    public static int withAlpha(int color, int alphaScale) {
        return ColorMixer.setAlpha(color, Color.alpha(color) * alphaScale / 255);
    }
}
