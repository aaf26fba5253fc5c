/*
 * Builds a short readable summary from a byte size and an item count, and holds three lists of
 * integer type codes. The size part is a formatted file size wrapped in a string resource, and the
 * count part is a plural resource. A third resource joins the two when both are present.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

public abstract class DataSizeFormatter {
    public static final int[] CLEARABLE_TYPES;
    public static final int[] SINGLE_TYPE;
    public static final int[] TIME_RANGE_TYPES;

    static {
        CLEARABLE_TYPES = new int[]{0, 4, 5, 10, 9, 6, 2, 3, 58, 25, 21, 12, 15, 30, 13, 50, 48, 47, 41, 53, 54, 98, 37, 70, 82, 0x20, 68, 0x45, 97, 0x69, 106};
        TIME_RANGE_TYPES = new int[]{19, 49, 39, 43};
        SINGLE_TYPE = new int[]{56};
    }

    /**
     * Returns an empty string when neither size nor count is positive. For size 0 and count 3 only
     * the plural text comes back, and for a positive size with count 0 only the size text.
     */
    public static String formatSizeAndCount(Context context, long size, int count) {
        String text;
        if(size > 0L) {
            text = context.getString(2132020823, new Object[]{Formatter.formatShortFileSize(context, size)});
        }
        else {
            text = "";
        }
        if(count > 0) {
            String countText = context.getResources().getQuantityString(2131886148, count, new Object[]{count});
            if(text.isEmpty()) {
                text = countText;
            }
            else {
                text = context.getString(2132022465, new Object[]{text, countText});
            }
        }
        return text;
    }
}
