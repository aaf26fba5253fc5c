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

    /** Records a yes/no sample as 1 or 0. */
    public static void recordBoolean(String name, boolean sample) {
        recordTime(sample ? 1 : 0, name);
    }

    /** Records a sample of an enumeration with the given number of values. */
    public static void recordEnumerated(int sample, int boundary, String name) {
        recordTime(sample, name);
    }
}
