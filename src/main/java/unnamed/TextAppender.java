package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public abstract class TextAppender {
    public static void appendValue(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        // When a formatter is given, it decides the text for every value, null included.
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null || (obj instanceof CharSequence)) {
            // A null value appends "null", as StringBuilder does for a null CharSequence.
            sb.append((CharSequence) obj);
            return;
        }
        // A Character is appended as a single char.
        if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(obj.toString());
        }
    }
}
