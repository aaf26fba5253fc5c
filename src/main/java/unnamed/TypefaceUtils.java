/*
 * Derives a typeface whose weight includes the configuration's font weight adjustment, returning
 * null when there is no adjustment to apply or no typeface.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public abstract class TypefaceUtils {
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        Typeface create;
        // Integer.MAX_VALUE is the platform's undefined adjustment, and zero changes nothing, so
        // both give null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            // Example: weight 400 with adjustment 300 passes 700 to RangeUtils.clampInt with
            // bounds 1 and 1000; italic style is carried over.
            create = Typeface.create(typeface, RangeUtils.clampInt(configuration.fontWeightAdjustment + weight, 1, 1000), typeface.isItalic());
        } else {
            create = null;
        }
        return create;
    }
}
