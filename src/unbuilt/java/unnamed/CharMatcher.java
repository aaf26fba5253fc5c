/*
 * Tests single characters against a rule that each subclass sets in matches, and builds string
 * search and rewrite operations on that one test. anyOf picks a specialised matcher by how many
 * characters it is given, and range builds a two-bound matcher. The and, or and negate2 methods
 * wrap existing matchers into new composite ones and leave the originals as they are.
 */
package unnamed;

import java.util.Arrays;

public abstract class CharMatcher implements Predicate2 {
    @Override
    public final boolean apply(Object obj) {
        // Unboxes the argument, so anything other than a Character throws ClassCastException and
        // null throws NullPointerException.
        return matches(((Character) obj).charValue());
    }

    public abstract boolean matches(char c);

    /**
     * Empty input gives the shared NONE matcher, one char gives a SingleCharMatcher, two give a
     * TwoCharMatcher in mode 1, and three or more give a CharArrayMatcher holding the characters
     * sorted ascending.
     */
    public static CharMatcher anyOf(String str) {
        CharMatcher matcher;
        int length = str.length();
        if (length != 0) {
            if (length != 1) {
                if (length != 2) {
                    CharArrayMatcher arrayMatcher = new CharArrayMatcher();
                    matcher = arrayMatcher;
                    arrayMatcher.chars = str.toString().toCharArray();
                    Arrays.sort(arrayMatcher.chars);
                } else {
                    char first = str.charAt(0);
                    char second = str.charAt(1);
                    // the byte selects the matcher's mode
                    TwoCharMatcher twoCharMatcher = new TwoCharMatcher((byte) 1);
                    twoCharMatcher.first = first;
                    twoCharMatcher.second = second;
                    matcher = twoCharMatcher;
                }
            } else {
                char single = str.charAt(0);
                SingleCharMatcher singleMatcher = new SingleCharMatcher((byte) 0);
                matcher = singleMatcher;
                singleMatcher.target = single;
            }
        } else {
            matcher = NoneMatcher.NONE;
        }
        return matcher;
    }

    public static TwoCharMatcher range(char start, char end) {
        // Same TwoCharMatcher type as two-character anyOf, but in mode 0, with start and end as
        // its two bounds.
        TwoCharMatcher rangeMatcher = new TwoCharMatcher((byte) 0);
        rangeMatcher.first = start;
        rangeMatcher.second = end;
        return rangeMatcher;
    }

    /**
     * Scans forward from start and returns the first matching index, or -1 if none matches; a
     * start at or past the length returns -1 at once.
     */
    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        while (start < length) {
            if (this.matches(sequence.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }

    public int indexIn(String str) {
        return this.indexIn(((CharSequence) str), 0);
    }

    public boolean matchesAllOf(String str) {
        // Scans from the last character backwards and stops at the first miss; an empty string
        // yields true.
        int i = str.length() - 1;
        while (i >= 0) {
            if (this.matches(str.charAt(i))) {
                --i;
            } else {
                return false;
            }
        }
        return true;
    }

    public boolean matchesNoneOf(String str) {
        boolean none;
        // True when no character matches, which includes the empty string.
        if (this.indexIn(str) == -1) {
            none = true;
        } else {
            none = false;
        }
        return none;
    }

    public CharMatcher negate2() {
        return new NegatedCharMatcher(this);
    }

    public CharMatcher and(CharMatcher other) {
        // and and or build the same CombinedMatcher from this and other and differ only in the
        // mode byte: 0 here, 1 in or.
        CombinedMatcher combined = new CombinedMatcher((byte) 0);
        combined.left = this;
        combined.right = other;
        return combined;
    }

    public CharMatcher or(CharMatcher other) {
        CombinedMatcher combined = new CombinedMatcher((byte) 1);
        combined.left = this;
        combined.right = other;
        return combined;
    }

    public static String toUnicodeEscape(char c) {
        // The first two slots hold a fixed prefix, and the last four hold the hex digits of c,
        // each taken with c & 15 before the value is shifted down by a nibble.
        char[] chars = new char[6];
        chars[0] = 92;
        chars[1] = 117;
        int i;
        // hex digits are written from the lowest nibble backwards
        for (i = 0; i < 4; ++i) {
            // For c = 0x00E9 the loop writes 9 into slot 5, E into slot 4, then 0 into slots 3 and
            // 2.
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = ((char) (c >> 4));
        }

        return String.copyValueOf(chars);
    }

    public String replaceFromWithDots(String str) {
        String result;
        String value = str.toString();
        int index = this.indexIn(value);
        // When nothing matches, the input string is returned unchanged.
        if (index != -1) {
            char[] chars = String.valueOf(value).toCharArray();
            // The first match found by indexIn is replaced directly, and the loop then replaces
            // each later match with char 46; for anyOf("ab") on "xaby", indexes 1 and 2 change
            // while x and y stay.
            chars[index] = 46;
            int i;
            for (i = index + 1; true; ++i) {
                if (i >= chars.length) {
                    break;
                }

                if (this.matches(chars[i])) {
                    chars[i] = 46;
                }
            }

            result = new String(chars);
        } else {
            result = value;
        }

        return result;
    }
}
