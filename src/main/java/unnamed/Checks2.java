/*
 * Static helpers that each throw a standard unchecked exception carrying the given message, so
 * none of them returns normally.
 */
package unnamed;

public abstract class Checks2 {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The Void return type lets a caller use this call where a value is expected, but it still
     * always throws.
     */
    public static Void throwIllegalStateValue(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
