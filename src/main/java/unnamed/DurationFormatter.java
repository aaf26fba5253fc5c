/*
 * Writes a millisecond duration into a caller's StringBuilder as day, hour, minute, second and
 * millisecond counts in descending order, each followed by its suffix literal, and skips any unit
 * whose count is zero. The static fields are built once when the class loads. formatDuration uses
 * none of them; it works only on the builder it is given and returns that same builder for
 * chaining.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final SimpleDateFormat dateFormat;
    public static final StringBuilder sharedBuilder;

    static {
        Locale locale = Locale.ROOT;
        dateFormat = new SimpleDateFormat("", locale);
        new SimpleDateFormat("", locale);
        sharedBuilder = new StringBuilder(33);
    }

    public static StringBuilder formatDuration(long millis, StringBuilder builder) {
        // Zero gets only its literal and returns early, with no sign and no units.
        if(millis == 0) {
            builder.append("");
            return builder;
        }

        // Reserves room up front so the appends below rarely need to grow the buffer.
        builder.ensureCapacity(builder.length() + 27);
        int clamped = 0;
        if(millis < 0) {
            builder.append("-");
            if(millis != Long.MIN_VALUE) {
                millis = -millis;
            }
            else {
                // Long.MIN_VALUE cannot be negated; the lost millisecond is added back below
                millis = 9223372036854775807L;
                clamped = 1;
            }
        }

        // Example: 90061001 gives a count of 1 for every unit, because 86400000 + 3600000 + 60000
        // + 1000 + 1 adds up to it. -1500 gives a minus sign, then 1 second and 500 milliseconds.
        if(86400000L <= millis) {
            builder.append(millis / 86400000L);
            builder.append("");
            millis %= 86400000L;
        }

        if(clamped != 0) {
            millis = 1 + millis;
        }

        if(3600000L <= millis) {
            builder.append(millis / 3600000L);
            builder.append("");
            millis %= 3600000L;
        }

        if(60000L <= millis) {
            builder.append(millis / 60000L);
            builder.append("");
            millis %= 60000L;
        }

        if(1000L <= millis) {
            builder.append(millis / 1000L);
            builder.append("");
            millis %= 1000L;
        }

        if(millis > 0L) {
            builder.append(millis);
            builder.append("");
        }

        return builder;
    }
}
