/*
 * A value type pairing includeFontPadding with emojiSupportMatch; equality, hashing and the string
 * form all use both fields.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public boolean includeFontPadding;
    public int emojiSupportMatch;

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        }

        // Since the class is final, only another PlatformParagraphStyle with both fields equal
        // compares equal.
        if(((other instanceof PlatformParagraphStyle)) && (this.includeFontPadding == ((PlatformParagraphStyle)other).includeFontPadding)) {
            if(this.emojiSupportMatch == ((PlatformParagraphStyle)other).emojiSupportMatch) {
                return result;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the boolean's hash plus the int; for example, true
        // (1231) with 0 gives 38161.
        return Boolean.hashCode(this.includeFontPadding) * 0x1F + Integer.hashCode(this.emojiSupportMatch);
    }

    @Override
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchFormatter.describe(this.emojiSupportMatch) + ')';
    }
}
