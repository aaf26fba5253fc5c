/*
 * Keeps a template made from the input without its last character, and appends either a string or
 * a number to it.
 */
package unnamed;

public final class PluralFormatter {
    public final String template;

    public PluralFormatter(String str) {
        // Example: "ab" becomes "a". An empty input throws StringIndexOutOfBoundsException,
        // because the end index would be -1.
        this.template = str.substring(0, str.length() - 1);
    }

    public final String formatArgument(String str) {
        return StringConcatenator.concat(this.template, str);
    }

    public final String formatCount(int i) {
        return StringConcatenator.concatNumber(i, this.template);
    }
}
