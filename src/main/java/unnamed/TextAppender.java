/*
 * Appends one value to a StringBuilder, choosing between a caller-supplied formatter, direct
 * CharSequence appending, a char append and toString.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public abstract class TextAppender {
    public static void appendValue(StringBuilder sb, Object value, Function1 formatter) throws IOException {
        // When a formatter is given it takes over completely, and its result must be a
        // CharSequence or the cast fails.
        if (formatter != null) {
            sb.append((CharSequence) formatter.invoke(value));
            return;
        }
        // A null value goes through the CharSequence overload, which appends the text "null"
        // rather than throwing.
        if (value == null || (value instanceof CharSequence)) {
            sb.append((CharSequence) value);
            return;
        }
        if (value instanceof Character) {
            sb.append(((Character) value).charValue());
        } else {
            sb.append(value.toString());
        }
    }
}
