/*
 * Turns each SEPARATORS character into a space, collapses runs of spaces, lowercases and trims, so
 * "A;B,,C" becomes "a b c".
 */
package unnamed;

import java.util.Locale;
import java.util.regex.PatternSyntaxException;

public abstract class TextNormalizer {
    public static final char[] SEPARATORS = new char[]{';', ',', '"', '\'', '\n', '\r', '\t'};

    public static String normalize(String input) {
        for (int i = 0; i < 7; i++) {
            char sep = SEPARATORS[i];
            input = input.replace(sep, ' ');
        }
        try {
            input = input.replaceAll("  *", " ");
        } catch (PatternSyntaxException e) {
        }
        // The fixed US locale makes lowercasing the same whatever the device locale is.
        Locale locale = Locale.US;
        return input.toLowerCase(locale).trim();
    }
}
