/*
 * Throws an IllegalArgumentException with the given message on every call.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
