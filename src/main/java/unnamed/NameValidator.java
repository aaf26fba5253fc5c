/*
 * Predicate that validates strings under one of two rule sets, chosen by the mode byte fixed at
 * construction.
 */
package unnamed;

import java.util.function.Predicate;

public final class NameValidator implements Predicate {
    public final byte mode;

    public NameValidator(byte mode) {
        this.mode = mode;
    }

    // Mode 0 accepts any non-empty name without '*', whitespace or control characters.
    // Other modes accept dotted names of at least two segments, each an ASCII identifier.
    @Override
    public final boolean test(Object value) {
        byte mode = this.mode;
        // A non-String value throws ClassCastException, and null throws at the isEmpty call.
        String name = (String) value;
        if (mode != 0) {
            // Character 42 is the '*' excluded in both modes; an empty name also fails.
            if (!name.isEmpty() && name.indexOf(42) == -1) {
                // The limit of -1 keeps trailing empty segments, so "a.b." yields a third empty
                // segment and fails, as does "a..b"; "plain" has one segment and fails the count
                // check.
                String[] segments = name.split("\\.", -1);
                int length = segments.length;
                if (length >= 2) {
                    for (int i = 0; i < length; i++) {
                        String segment = segments[i];
                        if (segment.isEmpty()) {
                            return false;
                        }
                        for (int j = 0; j < segment.length(); j++) {
                            char c = segment.charAt(j);
                            boolean isLetter = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
                            boolean isDigit = c >= '0' && c <= '9';
                            // The first character must be a letter or underscore, and later ones
                            // may also be digits: "com.example_1" passes, while "1a.b" and "a-b.c"
                            // fail.
                            if (j == 0 ? !isLetter && c != '_' : !isLetter && !isDigit && c != '_') {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        if (!name.isEmpty() && name.indexOf(42) == -1) {
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                // Rejects characters Character.isWhitespace accepts, code points 0 to 31, and 127,
                // so "my name" and a tab-containing name fail.
                if (Character.isWhitespace(c) || c <= '\u001f' || c == '\u007f') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
