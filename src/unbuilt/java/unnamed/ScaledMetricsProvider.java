/*
 * Replaces the base class's density scale with 100 divided by the display's densityDpi. For
 * example, 160 dpi gives 0.625.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScaledMetricsProvider extends NestedScrollHelper {
    @Override
    public final float getDensityScale(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }

    public ScaledMetricsProvider(Context context) {
        super(context);
    }
}
