/*
 * Formats a number as a scaled value followed by a unit prefix chosen by powers of 1000. The
 * exponent is clamped so that it always indexes inside the prefix table.
 */
package unnamed;

import java.util.Arrays;

public abstract class SiNumberFormatter {
    public static final String[] PREFIXES = {"", "", "", "", "", "", "", "", "", ""};
    public static final int BASE_INDEX = Arrays.asList(SiNumberFormatter.PREFIXES).indexOf("");

    public static String formatWithSiPrefix(Number number, boolean integerOnly) {
        if (integerOnly) {
            number = Math.round(number.doubleValue());
        }
        if (number.doubleValue() == 0.0) {
            return "0";
        }
        String signPrefix = number.doubleValue() >= 0.0 ? "" : "-";
        double absoluteValue = Math.abs(number.doubleValue());
        boolean useIntegerFormat = integerOnly && !(absoluteValue >= 1000.0);
        // Values of 1 or more use floor(log10/3), so 12345 gives floor(1.36) = 1 and a scaled
        // value of 12.345. Smaller values shift by 2 first, so 0.05 gives floor(0.23) = 0 and
        // 0.005 gives floor(-0.1) = -1, which scales to 5.
        int exponentIndex = (int) (absoluteValue >= 1.0 ? Math.floor(Math.log10(absoluteValue) / 3.0) : Math.floor((Math.log10(absoluteValue) + 2.0) / 3.0));
        // This keeps exponentIndex + BASE_INDEX within 0..9, the bounds of PREFIXES.
        exponentIndex = Math.min(9 - BASE_INDEX,
                Math.max(-BASE_INDEX, exponentIndex));
        double scaledValue = absoluteValue / Math.pow(10.0, exponentIndex * 3);
        String unitPrefix = PREFIXES[exponentIndex + BASE_INDEX];
        // Integer output is used only when integerOnly is set and the magnitude is below 1000.
        // Otherwise the specifier depends on whether the scaled value is below 10, below 100, or
        // larger.
        String formatSpecifier = !useIntegerFormat ? (scaledValue < 10.0 ? "" : (scaledValue < 100.0 ? "" : "")) : "";
        return new StringBuilder(signPrefix).append(String.format(formatSpecifier, scaledValue)).append(unitPrefix).toString();
    }
}
