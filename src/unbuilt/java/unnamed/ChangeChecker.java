/*
 * Decides whether a span style sets any attribute at all. hasContent returns false only when none
 * of these is specified: font size, family, weight, style, synthesis, feature settings, a usable
 * baseline shift, letter spacing, geometric transform and locale list. Any single one of them
 * yields true.
 */
package unnamed;

public abstract class ChangeChecker {
    public static final EmptyStyleChecker EMPTY_CHECKER = new EmptyStyleChecker();

    public static final boolean hasContent(SpanStyleSpec style) {
        long fontSize = style.fontSize;
        TextUnitType[] unitTypes = TextUnitTypes.VALUES;
        boolean result = true;
        // The high bits of a packed text unit hold its type; zero means unspecified.
        if ((fontSize & 0xff00000000L) == 0L && style.fontFamily == null && style.fontWeight == null && style.fontStyle == null
                && style.fontSynthesis == null && style.fontFeatureSettings == null) {
            BaselineShift baselineShift = style.baselineShift;
            if (baselineShift != null) {
                float multiplier = baselineShift.multiplier;
                // Only a finite, nonzero multiplier counts; 0.0, NaN and infinity all fall through
                // to the remaining checks.
                if (Math.abs(multiplier) <= Float.MAX_VALUE && multiplier != 0.0F) {
                    return result;
                }
            }
            // Letter spacing uses the same packed-unit type test as font size above.
            if ((style.letterSpacing & 0xff00000000L) == 0L && style.textGeometricTransform == null && style.localeList == null) {
                result = false;
            }
        }
        return result;
    }
}
