/*
 * Builds two shared decimal formats once at class load, using root-locale symbols so output does
 * not follow the device locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
    public static final DecimalFormat sixPlaces;
    public static final DecimalFormat truncatedFormat;

    static {
        sixPlaces = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        truncatedFormat = decimalFormat;
        // Rounding down truncates extra digits, so 1.239 formats as "1.23".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }
}
