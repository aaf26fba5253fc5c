/*
 * Converts density-independent lengths to whole pixels using the held Resources' display density.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceDimens {
    public Resources resources;
    public Resources.Theme theme;

    public final int dpToPx(float dp) {
        // For example, 16 dp at density 2.75 gives 44.0, which DimensionUtils2.roundToInt turns
        // into 44.
        return DimensionUtils2.roundToInt(dp * this.resources.getDisplayMetrics().density);
    }
}
