/*
 * Formats bytes as megabytes of 1E06 bytes for applyFormat. Below 10,000,000 bytes it shows two
 * decimals, so 1,234,567 gives "1.23". Larger counts are rounded to a whole number, so 12,600,000
 * gives floor(13.1) = "13". A native N.VIJ call passing 2 or 0 runs first.
 */
package unnamed;

import J.N;

import java.util.Locale;

public abstract class MegabyteFormatter {
    public static String formatMegabytes(IntlUrlFormatter intlUrlFormatter, long bytes) {
        String num;
        if (bytes < 10000000L) {
            N.VIJ(61, 2, intlUrlFormatter.mNativeIntlUrlFormatterAndroid);
            num = String.format(Locale.getDefault(), "%.2f", Double.valueOf(bytes * 100L / 1E06 / 100.0));
        } else {
            N.VIJ(61, 0, intlUrlFormatter.mNativeIntlUrlFormatterAndroid);
            num = String.format(Locale.getDefault(), "%d", Long.valueOf((long) Math.floor((bytes + 500000L) / 1E06)));
        }
        return intlUrlFormatter.applyFormat(num);
    }
}
