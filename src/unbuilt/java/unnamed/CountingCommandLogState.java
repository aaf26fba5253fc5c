/*
 * Holds state only: a static logger built from a class path, a MetricsRecorder delegate and a
 * command count.
 */
package unnamed;

public final class CountingCommandLogState {
    public static final ClassNameLogger logger = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/elements/logging/CountingCommandPerformanceLogger");
    public MetricsRecorder delegate;
    public int commandCount;
}
