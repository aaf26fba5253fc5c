/*
 * Picks a width resource by screen orientation and turns it into pixels.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class ColumnCountUtils {
    public static int getLayoutWidth(Context context) {
        // Portrait only when width is strictly less than height, so a square screen uses the
        // landscape resource.
        boolean isPortrait = false;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics.widthPixels < metrics.heightPixels) {
            isPortrait = true;
        }

        TypedValue value = new TypedValue();

        int id = isPortrait ? R.dimen.column_count_portrait : R.dimen.column_count_landscape;
        context.getResources().getValue(id, value, true);

        // Type 5 is TypedValue.TYPE_DIMENSION, which is converted with the display metrics.
        if (value.type == 5) {
            return (int) value.getDimension(metrics);
        }
        // Type 6 is TYPE_FRACTION, taken of widthPixels for both bases, so 50% on a
        // 1080-pixel-wide screen gives 540.
        if (value.type == 6) {
            return (int) value.getFraction(metrics.widthPixels, metrics.widthPixels);
        }
        // Any other resource type gives -2.
        return -2;
    }
}
