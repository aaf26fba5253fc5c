package unnamed;

public abstract class Preconditions {
    /**
     * Ensures that the given value is non null.
     * @param value - the value to check.
     */
    public static void checkNotNull(Object value) {
        checkNotNullWithMessage("Argument must not be null", value);
    }

    /**
     * Same as checkNotNull but with a caller-chosen message. The message comes first and the value
     * second.
     */
    public static void checkNotNullWithMessage(String message, Object value) {
        if (value == null) {
            Failures.throwNullPointer(message);
        }
    }

    /**
     * Ensures that the given argument is true.
     * @param message The error message to use on failure.
     * @param statement The argument to check.
     */
    public static void checkArgument(String message, boolean statement) {
        if (!statement) {
            Failures.throwIllegalArgument(message);
        }
    }
}
