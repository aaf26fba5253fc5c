/*
 * Static helpers for null-aware equality, three-way int and long comparison, and throwing a
 * lateinit-style UninitializedPropertyAccessException whose stack trace begins at the caller
 * rather than inside these helpers.
 */
package unnamed;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public abstract class RuntimeUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Compares instead of subtracting, so compareInts(Integer.MIN_VALUE, 1) gives -1, where
     * MIN_VALUE - 1 would wrap to a positive number.
     */
    public static int compareInts(int first, int second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    // Drops all frames up to and including the last frame of the given class.
    public static void sanitizeStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, so the copy starts at index 0 and keeps the whole trace.
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    public static final void throwUninitializedProperty(String propertyName) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
        // The throwing method's frame is the last frame of this class, so after trimming the trace
        // starts at the caller.
        sanitizeStackTrace(exception, RuntimeUtils.class.getName());
        throw exception;
    }
}
