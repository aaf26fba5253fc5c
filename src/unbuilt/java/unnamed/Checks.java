/*
 * Static verification helpers that throw Guava's VerifyException: checkTrue for a false condition,
 * and checkNotNull for a null reference, whose message comes from a %s template routine.
 */
package unnamed;

import com.google.common.base.VerifyException;

public abstract class Checks {
    /**
     * Throws VerifyException with no message when the condition is false.
     */
    public static void checkTrue(boolean z) {
        if (!z) {
            throw new VerifyException();
        }
    }

    /**
     * The argument array is empty, so the template loop never substitutes anything. The message is
     * always "expected a non-null reference".
     */
    public static void checkNotNull(Object obj) {
        int i = 0;
        Object[] objArr = new Object[0];
        if (obj != null) {
            return;
        }
        String string = "expected a non-null reference";
        int length = "expected a non-null reference".length();
        int length2 = objArr.length;
        // The capacity is the template length plus 16 per argument: 29 characters here, since
        // there are no arguments.
        StringBuilder sb = new StringBuilder(length + (length2 << 4));
        int searchFrom = 0;
        while (i < length2) {
            int placeholderAt = string.indexOf("%s", searchFrom);
            if (placeholderAt == -1) {
                break;
            }
            sb.append(string, searchFrom, placeholderAt);
            sb.append(LenientStrings.toStringSafely(objArr[i]));
            // Moves past the two-character placeholder, so the next search starts after it.
            searchFrom = placeholderAt + 2;
            i++;
        }
        sb.append(string, searchFrom, string.length());
        // Any arguments left once the placeholders run out are appended in brackets. For example,
        // template "x" with arguments 1 and 2 gives "x [1, 2]".
        if (i < length2) {
            String str = " [";
            while (i < length2) {
                sb.append(str);
                sb.append(LenientStrings.toStringSafely(objArr[i]));
                i++;
                str = ", ";
            }
            sb.append(']');
        }
        throw new VerifyException(sb.toString());
    }
}
