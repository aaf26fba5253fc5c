/*
 * Formats a date with one of two patterns, choosing middayFormat for times in the noon hour and
 * the inherited defaultFormat otherwise.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DualDateFormat extends DateFormatBase {
    public Calendar calendar;
    public SimpleDateFormat middayFormat;

    public DualDateFormat(int dateStyle, String normalPattern, String middayPattern) {
        super(dateStyle, normalPattern, middayPattern);
    }

    @Override
    public final String formatDate(Date date) {
        // The hour can only be read after the date is loaded into the calendar, which overwrites
        // its previous time on every call.
        this.calendar.setTime(date);
        // Any time from 12:00 to 12:59, such as 12:30, uses
        // middayFormat, while 13:00 uses the default format.
        if (this.calendar.get(Calendar.HOUR_OF_DAY) == 12) {
            return this.middayFormat.format(date);
        }
        return defaultFormat.format(date);
    }
}
