package unnamed;

import java.util.function.Predicate;

public final class NameValidator implements Predicate {
    public final byte mode;

    public NameValidator(byte b) {
        this.mode = b;
    }

    // Mode 0 accepts any non-empty name without '*', whitespace or control characters.
    // Other modes accept dotted names of at least two segments, each an ASCII identifier.
    @Override
    public final boolean test(Object obj) {
        byte mode = this.mode;
        String s = (String) obj;
        if (mode != 0) {
            if (!s.isEmpty() && s.indexOf(42) == -1) {
                String[] segments = s.split("\\.", -1);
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
        if (!s.isEmpty() && s.indexOf(42) == -1) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (Character.isWhitespace(c) || c <= '\u001f' || c == '\u007f') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
