package unnamed;

public abstract class DeviceLockMetrics {
    public static void recordAction(int action, String suffix) {
        // Histogram name is the prefix plus suffix; 7 is the enumeration bound.
        HistogramRecorder.recordEnumerated(action, 7, "Android.Automotive.DeviceLockDialogAction.".concat(String.valueOf(suffix)));
    }
}
