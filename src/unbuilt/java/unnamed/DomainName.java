/*
 * Normalizes a host name into a comparable value. from() passes the text through
 * dotSeparators.replaceFromWithDots and AsciiText.toLowerCase, drops a single trailing dot and
 * stores the result. That stored text alone drives equals, hashCode and toString. It then splits
 * the text on '.' and runs isValidPart on the last label as top level and on the earlier labels in
 * order. isValidPart is static and shares only the character matchers with from().
 */
package unnamed;

public final class DomainName {
    public String domain;
    public static final CharSetMatcher dotSeparators = CharSetMatcher.anyOf(".。．｡");
    public static final CharSplitter dotSplitter = CharSplitter.on('.');
    public static final CharSetMatcher hyphenUnderscore = CharSetMatcher.anyOf("-_");
    public static final CharRangeMatcher digits = CharSetMatcher.range('0', '9');
    public static final CharSetMatcher domainChars = digits.or(CharSetMatcher.range('a', 'z').or(CharSetMatcher.range('A', 'Z'))).or(hyphenUnderscore);

    public static DomainName from(String name) {
        DomainName domainName = new DomainName();
        String normalized = AsciiText.toLowerCase(dotSeparators.replaceFromWithDots(name));
        // Only one dot is removed: "a.b." becomes "a.b", but "a.." becomes "a.".
        if (normalized.endsWith(".")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        domainName.domain = normalized;
        CharSplitter splitter = DomainName.dotSplitter;
        SplitSequence sequence = new SplitSequence();
        sequence.text = normalized;
        sequence.splitter = splitter;
        FrozenList parts = FrozenList.copyOf(sequence);
        parts.size();
        int last = parts.size() - 1;
        // The validation results are not used.
        if (isValidPart((String) parts.get(last), true)) {
            // Earlier labels are checked with isTopLevel false, and the scan halts at the first
            // one that fails.
            for (int i = 0; i < last && isValidPart((String) parts.get(i), false); i++) {}
        }
        return domainName;
    }

    /**
     * Valid means 1 to 63 chars, and after stripping only letters, digits, '-' or '_' remain. The
     * label must not start or end with '-' or '_'. When isTopLevel is set, it must not start with a
     * digit.
     */
    public static boolean isValidPart(String part, boolean isTopLevel) {
        int length = part.length();
        boolean valid = false;
        // Empty labels and labels over 63 chars return false without any character checks.
        if (length >= 1 && part.length() <= 63) {
            NegatedCharMatcher matcher = new NegatedCharMatcher(ProhibitedChars.INSTANCE);
            String stripped = part.toString();
            int index = matcher.indexIn(stripped);
            if (index != -1) {
                // Remove every character the matcher accepts, shifting the rest left.
                char[] chars = stripped.toCharArray();
                // Example: for "axb" where only x is accepted, index starts at 1 with removed 1.
                // 'b' is copied into slot 1, and when index reaches 3 the first 2 chars, "ab",
                // remain.
                int removed = 1;
                outer:
                while (true) {
                    index++;
                    while (true) {
                        if (index == chars.length) {
                            stripped = new String(chars, 0, index - removed);
                            break outer;
                        }
                        if (matcher.matches(chars[index])) {
                            removed++;
                            break;
                        }
                        chars[index - removed] = chars[index];
                        index++;
                    }
                }
            }
            if (domainChars.matchesAllOf(stripped)) {
                // The edge checks look at the original part, not stripped; e.g. "-ab" is rejected,
                // and so is "9ab" at top level.
                char charAt = part.charAt(0);
                if (!hyphenUnderscore.matches(charAt) && !hyphenUnderscore.matches(part.charAt(part.length() - 1)) && (!isTopLevel || !digits.matches(part.charAt(0)))) {
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Equality compares the normalized text, so from("a.b.") equals from("a.b").
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DomainName) {
            return this.domain.equals(((DomainName) obj).domain);
        }
        return false;
    }

    public final int hashCode() {
        return this.domain.hashCode();
    }

    public final String toString() {
        return this.domain;
    }
}
