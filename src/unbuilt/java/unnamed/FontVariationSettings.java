/*
 * Builds a font variation settings string for the given settings. On API 31 and above it applies
 * the configuration's font weight adjustment to the weight axis. With no adjustment, the work goes
 * to joinToString. Otherwise each axis is written as a quoted name and a value, and a default
 * weight is added when no weight axis is present.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class FontVariationSettings {
    public static final String buildFontVariationSettings(UniqueKeySettings uniqueKeySettings, final Context context) {
        final List settings = uniqueKeySettings.settings;
        ContextPreconditions.check(context);
        int sdkInt = Build.VERSION.SDK_INT;
        int index = 0;
        int fontWeightAdjustment;
        // Integer.MAX_VALUE is the framework's marker for an undefined adjustment, so it is
        // treated like the value 0 on older releases.
        if (sdkInt >= 31 && (context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE)) {
            fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        } else {
            fontWeightAdjustment = 0;
        }

        if (fontWeightAdjustment == 0) {
            return CollectionJoinKt.joinToString(settings, null, new FontWeightSupplier(), 31);
        }

        String result = "";
        boolean hasWeightAxis = false;

        for (int size = settings.size(); index < size; ++index) {
            FontVariationSetting setting = (FontVariationSetting) settings.get(index);
            float value = setting.value;
            if (setting.axisName.equals("")) {
                // The adjusted weight is clamped to 1..1000. For example, 700 with +200 gives 900,
                // and 700 with +400 gives 1000 instead of 1100.
                value = MathUtil.clamp(value + fontWeightAdjustment, 1.0f, 1000.0f);
                hasWeightAxis = true;
            }

            // A comma is added before every entry except the first, so there is no trailing
            // separator.
            if (index != 0) {
                result = result + ",";
            }

            result = result + "'" + setting.axisName + "' " + value;
        }

        // No weight axis was given, so append the adjusted default weight
        if (!hasWeightAxis) {
            // The default weight is 400 plus the adjustment, clamped. For example, +300 gives 700
            // and -500 gives 1.
            float weight = MathUtil.clamp(fontWeightAdjustment + 400.0f, 1.0f, 1000.0f);
            // A comma is added only when earlier entries were written, so an empty settings list
            // produces just the default weight entry.
            result = (!settings.isEmpty() ? result + "," : result) + "" + weight;
        }

        return result;
    }
}
