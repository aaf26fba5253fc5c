/*
 * Formats epoch milliseconds as year, abbreviated month and day, localized for the default locale.
 */
package unnamed;

import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter2 {
    public static String formatYearMonthDay(long timeMillis) {
        return DateFormats.forSkeleton("yMMMd", Locale.getDefault()).format(new Date(timeMillis));
    }
}
