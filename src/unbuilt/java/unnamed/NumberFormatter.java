/*
 * Formats chart values with SI prefixes, ignoring the object argument.
 */
package unnamed;

public final class NumberFormatter implements ChartLabelFormatterBase {
    @Override
    public final String format(Object obj, double d) {
        return SiNumberFormatter.formatWithSiPrefix(d, false);
    }
}
