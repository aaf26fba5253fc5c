/*
 * Static helpers that each build a message from their arguments and throw, so a call to any of
 * them never returns normally.
 */
package unnamed;

import androidx.appsearch.exceptions.IllegalSchemaException;

import com.airbnb.lottie.parser.moshi.JsonDataException;

public final class ThrowHelper {
    /**
     * The fixed text is followed by index and then detail with no separator. For example, index 2
     * and detail 5 end the message with "Argument 25".
     */
    public static void throwNullArgument(int index, int detail) {
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument " + index + "" + detail);
    }

    /**
     * The message is built in the order prefix, first, middle, second. For example, "size ", 3, "
     * > ", 2 gives "size 3 > 2".
     */
    public static void throwIllegalArgumentDetail(int first, int second, Object middle, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws IllegalStateException whose message is prefix followed directly by value.
     */
    public static void throwIllegalStateIndex(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Same pattern as the int variant but appends a long value.
     */
    public static void throwIllegalArgumentLong(long value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwUnsupportedColumn(Object columnKey) {
        throw new IllegalArgumentException("column key " + columnKey + " not supported");
    }

    /**
     * The message is passed unchanged to IllegalSchemaException.
     */
    public static void throwIllegalSchema(String message) {
        throw new IllegalSchemaException(message);
    }

    /**
     * The message is built in the order prefix, value, suffix, with no separators added.
     */
    public static void throwIllegalArgumentWithDetails(String prefix, int value, Object suffix) {
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message has the form prefix, value, " at path ", path, and is thrown as
     * JsonDataException.
     */
    public static void throwJsonDataAtPath(String prefix, Object value, Object path) {
        prefix = new StringBuilder(prefix).append(value).append(" at path ").append(path).toString();
        throw new JsonDataException(prefix);
    }

    public static void throwIllegalArgumentIndex(int value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }
}
