/*
 * Builds a label from the number passed in, formatted with numberFormat, then a space, then obj
 * read as epoch milliseconds and shown as abbreviated month and day in locale.
 */
package unnamed;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ChartLabelFormatter implements ChartLabelFormatterBase {
    public Locale locale;
    public NumberFormat numberFormat;

    @Override
    public final String format(Object obj, double d) {
        // obj must be a Double; any fractional milliseconds are dropped by longValue.
        return numberFormat.format(d) + " " + new SimpleDateFormat("MMM d", locale).format(new Date(((Double) obj).longValue()));
    }
}
