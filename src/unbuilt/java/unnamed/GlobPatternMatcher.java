/*
 * Matches strings against glob patterns where an unescaped '*' stands for any run of characters
 * and a backslash makes the next character literal. The constructor splits the pattern at each
 * unescaped '*' into literal segments, and matches checks those segments in order against the
 * text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.components.signin.PatternMatcher$IllegalPatternException;

public final class GlobPatternMatcher {

    /**
     * Always holds at least one entry, since n stars give n+1 segments; "*" yields two empty
     * strings and so matches any text.
     */
    public final ArrayList segments = new ArrayList();

    public GlobPatternMatcher(String pattern) throws PatternMatcher$IllegalPatternException {
        StringBuilder sb = new StringBuilder();
        boolean escaped = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (!escaped) {
                // The backslash itself is dropped and the next character, including '*' or another
                // backslash, is appended literally, so a\*b becomes the single segment "a*b".
                if (c == '\\') {
                    escaped = true;
                } else if (c == '*') {
                    this.segments.add(sb.toString());
                    sb = new StringBuilder();
                } else {
                    sb.append(c);
                    escaped = false;
                }
            } else {
                sb.append(c);
                escaped = false;
            }
        }
        // A pattern ending in a lone backslash is rejected rather than read as a literal
        // backslash.
        if (escaped) {
            throw new PatternMatcher$IllegalPatternException("Illegal pattern '" + pattern + "': Unmatched escape symbol at the end");
        }
        this.segments.add(sb.toString());
    }

    public final boolean matches(String text) {
        boolean matched = false;
        // With no star the pattern is an exact string, so an empty pattern matches only the empty
        // text.
        if (this.segments.size() == 1) {
            return text.equals(this.segments.get(0));
        }
        String prefix = (String) this.segments.get(0);
        if (!text.startsWith(prefix)) {
            return false;
        }
        String suffix = (String) this.segments.get(this.segments.size() - 1);
        if (!text.endsWith(suffix)) {
            return false;
        }
        int length = prefix.length();
        // Middle segments are found left to right, each at its leftmost position after the
        // previous one; taking the leftmost spot leaves the most room for the segments after it.
        Iterator it = this.segments.subList(1, this.segments.size() - 1).iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            int index = text.indexOf(segment, length);
            if (index == -1) {
                return false;
            }
            length = segment.length() + index;
        }
        // Stops the suffix from overlapping text already consumed: for pattern "a*a" and text "a",
        // the prefix and suffix both match, but the check 1 + 1 <= 1 fails.
        if (length + suffix.length() <= text.length()) {
            matched = true;
        }
        return matched;
    }
}
