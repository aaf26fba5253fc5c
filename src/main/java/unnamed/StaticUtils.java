/*
 * Shared helper whose only method always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class StaticUtils {
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
