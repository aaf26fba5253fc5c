package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Records histogram samples by name; they stay in memory, as no native recorder is loaded. */
public abstract class HistogramRecorder {
    public static final HashMap<String, List<Long>> samples = new HashMap<>();

    public static void recordTime(long millis, String name) {
        synchronized (samples) {
            samples.computeIfAbsent(name, k -> new ArrayList<>()).add(millis);
        }
    }

    public static void recordTimesHistogram(long millis, String name) {
        recordTime(millis, name);
    }

    public static void recordEnumeratedHistogram(int sample, int max, String name) {
        recordTime(sample, name);
    }

    public static void recordBoolean(String name, boolean sample) {
        recordTime(sample ? 1 : 0, name);
    }
}
