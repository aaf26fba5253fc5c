/*
 * Joins a list's elements into one string with a separator and an optional per-element transform,
 * and holds helpers that throw NoSuchElementException or UnsupportedOperationException;
 * joinToString catches any Throwable and hands it to rethrow, which throws it again unchanged.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class CollectionJoinKt {
    /**
     * Bit 1 of mask restores the default ", " separator and bit 32 drops transform. There is no
     * prefix or postfix. For example, ["a", 1] with the defaults gives "a, 1".
     */
    public static String joinToString(List list, String separator, Function1 transform, int mask) {
        try {
            if ((mask & 1) != 0) {
                separator = ", ";
            }
            if ((mask & 32) != 0) {
                transform = null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int size = list.size();
            int count = 0;
            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);
                // The separator goes before each element except the first, so a single element
                // gets no separator and an empty list gives an empty string.
                count++;
                if (count > 1) {
                    sb.append((CharSequence) separator);
                }
                if (transform != null) {
                    sb.append((CharSequence) transform.invoke(obj));
                } else if (obj != null ? obj instanceof CharSequence : true) {
                    // A null element also reaches this append, because the test above treats null
                    // as a CharSequence, and StringBuilder then writes the text null for it.
                    sb.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) obj.toString());
                }
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being wrapped or declared in
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
