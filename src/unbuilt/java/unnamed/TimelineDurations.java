package unnamed;

public abstract class TimelineDurations {
    /**
     * Adds the converted values of the first {@code windowCount} windows to {@code result}. Returns
     * {@code result} unchanged if any value is unset, and 0 if the timeline has fewer windows.
     */
    public static long sumFirstWindows(n4t timeline, int windowCount, long result) {
        if (timeline.n() >= windowCount) {
            TimelineWindow window = new TimelineWindow();
            long sum = 0;
            for (int index = 0; index < windowCount; index++) {
                window = timeline.m(index, window, 0L);
                long k = window.k;
                if (k == -9223372036854775807L) {
                    return result;
                }
                sum += AdConstants.toMillis(k);
            }
            result += sum;
        } else {
            result = 0L;
        }
        return result;
    }

    /**
     * Returns the converted sum over all windows of the timeline, or 0 if any value is unset.
     */
    public static long totalDuration(n4t timeline) {
        TimelineWindow window = new TimelineWindow();
        long result = 0;
        long sum = 0;
        for (int index = 0; index < timeline.n(); index++) {
            window = timeline.m(index, window, 0L);
            long k = window.k;
            if (k == -9223372036854775807L) {
                return result;
            }
            sum += AdConstants.toMillis(k);
        }
        return sum;
    }
}
