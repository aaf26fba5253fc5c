package unnamed;

/** Utilities for searching stack traces. */
public final class StackTraceUtil {
    /**
     * @param stackTrace The stack trace to search.
     * @param filterClass {@link Class} whose frames are skipped.
     * @param indexRemoved The index into {@code stackTrace} to start at.
     * @return The index of the first frame after a run of {@code filterClass} frames, or -1 if
     *         there is no such frame.
     */
    public static int indexAfterClassFrames(
            StackTraceElement[] stackTrace, Class<?> filterClass, int indexRemoved) {
        String fullName = filterClass.getName();
        boolean findingCaller = false;
        for (int i = indexRemoved; i < stackTrace.length; i++) {
            boolean isInClass = stackTrace[i].getClassName().equals(fullName);
            if (isInClass) {
                findingCaller = true;
            } else if (findingCaller) {
                return i;
            }
        }

        return -1;
    }
}
