/*
 * Holds one shared zero-length stack trace array, which has no elements that could be altered.
 */
package unnamed;

public abstract class StackTraces {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
}
