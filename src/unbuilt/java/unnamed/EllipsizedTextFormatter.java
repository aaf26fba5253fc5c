/*
 * Builds a one-line summary of a store's items. With exactly one item the summary is that item's
 * label alone. Otherwise it is a plural resource naming the first label and the count of the other
 * items. When a layout and a paint are given, the first label is shortened until the summary fits
 * the layout's ellipsized width.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.TextPaint;

public abstract class EllipsizedTextFormatter {
    public static String buildEllipsizedSummary(Context context, SettingsStore2 store, Layout layout, TextPaint paint) {
        int size = store.items.size();
        RankedItem firstItem = store.getItem(0);
        String fallbackLabel = context.getString(2132018248);
        // A length of -1 asks for the label with no length limit, with the resource string as
        // fallback.
        String firstLabel = firstItem.getLabel(-1, fallbackLabel);
        String summary;

        if (size != 1) {
            // Store modes 1 to 4 each pick a plural resource; any other mode leaves format at 0.
            int format = 0;
            switch (store.mode) {
                case 1:
                    format = 2131886196;
                    break;
                case 2:
                    format = 2131886197;
                    break;
                case 3:
                    format = 2131886194;
                    break;
                case 4:
                    format = 2131886195;
                    break;
            }
            // The quantity is size - 1, the number of items other than the first. For 4 items, the
            // plural form is chosen for 3, and both the first label and 3 are passed as format
            // arguments.
            String base = context.getResources().getQuantityString(format, size - 1, firstLabel, size - 1);
            if (paint != null && layout != null) {
                int available = layout.getEllipsizedWidth();
                summary = base;
                // Shorten the first label until the summary fits the available width.
                while (Layout.getDesiredWidth(summary, paint) > available) {
                    // Each pass asks for a label limited to the current label's length and then
                    // measures the rebuilt string again. The loop ends only once the measured
                    // width fits, so it relies on getLabel returning shorter text each time.
                    String trimmedLabel = firstItem.getLabel(firstLabel.length(), fallbackLabel);
                    firstLabel = trimmedLabel;
                    Resources resources = context.getResources();
                    summary = resources.getQuantityString(format, size - 1, firstLabel, size - 1);
                }
            } else {
                summary = base;
            }
        } else {
            summary = firstLabel;
        }
        return summary;
    }
}
