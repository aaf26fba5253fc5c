/*
 * Holds a text split into a non-null prefix and an optional suffix, plus a cursor, a label and an
 * extra string, and decides whether another state continues this one. canAppend turns the other
 * state down when its cursor is back at position 0, when it duplicates this suggestion, or when
 * either cursor sits before the end of its prefix. Otherwise the other prefix must strictly extend
 * this one. equals and hashCode cover prefix, suffix, cursor and extra, but not label.
 */
package unnamed;

import java.util.Objects;

public final class AutocompleteState {
    public String prefix;
    public String suffix;
    public String label;
    public OmniboxAction2 cursor;
    public String extra;

    /**
     * Checks for a strict extension: "ab" is a prefix of "abc" but not of "ab".
     */
    public static boolean isPrefixOf(String start, String text) {
        return (text.startsWith(start) && text.length() > start.length());
    }

    public final void copyFrom(AutocompleteState other) {
        this.prefix = other.prefix;
        this.suffix = other.suffix;
        this.label = other.label;
        this.cursor = other.cursor;
        this.extra = other.extra;
    }

    /**
     * A null suffix counts as empty, while a null prefix throws NullPointerException at the concat
     * call.
     */
    public final String concatenated() {
        String str = this.suffix;
        if (str == null) {
            str = "";
        }
        return this.prefix.concat(str);
    }

    public final boolean canAppend(AutocompleteState other) {
        OmniboxAction2 cursor = other.cursor;
        int j = other.prefix.length();
        // Example: if the other prefix is "ab" and its cursor has position 0 and offset 2, while
        // this prefix is "a", the result is false.
        if (cursor.getPosition() == 0 &&
                cursor.getOffset() >= j &&
                this.prefix.length() > 0) {
            return false;
        }
        if (isSuggestionDuplicate(other)) {
            return false;
        }
        // Both states must pass isAtEnd, so typing inside the text never counts as an append.
        if (!this.isAtEnd() || !other.isAtEnd()) {
            return false;
        }
        return isPrefixOf(this.prefix, other.prefix);
    }

    /**
     * Reads the offset field directly; an offset equal to the prefix length counts as the end.
     */
    public final boolean isAtEnd() {
        return this.cursor.offset >= this.prefix.length();
    }

    public final boolean isSuggestionDuplicate(AutocompleteState candidate) {
        OmniboxAction2 cursorC = candidate.cursor;
        OmniboxAction2 cursorS = this.cursor;
        String str = candidate.concatenated();
        int i = cursorC.getPosition();
        // A candidate can only be a duplicate if its cursor is not collapsed and its offset equals
        // the length of its full text.
        if (cursorC.isCollapsed() || cursorC.getOffset() != str.length())
            return false;
        // This cursor must be collapsed, at the end, and past the candidate's position; then the
        // first i characters are compared. For example, candidate "abcd" with position 2 and
        // offset 4, against this text "abx" at position 3, compares "ab" with "ab" and returns
        // true.
        if (cursorS.isCollapsed() && this.isAtEnd() && cursorS.position > i)
            return str.regionMatches(0, this.concatenated(), 0, i);
        else
            return false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean bool = true;
        if (other instanceof AutocompleteState) {
            if (other == this) return bool;
            else {
                AutocompleteState autocState = (AutocompleteState) other;
                // prefix uses equals directly, so a null prefix throws here; the other fields go
                // through Objects.equals and may be null.
                if (!this.prefix.equals(autocState.prefix)) return false;
                if (Objects.equals(this.suffix, autocState.suffix)) {
                    if (Objects.equals(this.cursor, autocState.cursor)) {
                        if (Objects.equals(this.extra, autocState.extra)) return bool;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.prefix, this.suffix, this.cursor, this.extra);
    }

    @Override
    public final String toString() {
        String prefix = this.prefix;
        String suffix = this.suffix;
        String label = this.label;
        OmniboxAction2 cursor = this.cursor;
        String extra = this.extra;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AutocompleteState {[");
        stringBuilder.append(prefix);
        stringBuilder.append("][");
        stringBuilder.append(suffix);
        stringBuilder.append("][");
        stringBuilder.append(label);
        stringBuilder.append("] ");
        stringBuilder.append(cursor);
        stringBuilder.append(" [");
        stringBuilder.append(extra);
        stringBuilder.append("]}");
        return stringBuilder.toString();
    }
}
