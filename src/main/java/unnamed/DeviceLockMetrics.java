package unnamed;

public abstract class DeviceLockMetrics {
    public static void recordAction(int i, String str) {
        // Histogram name is the prefix plus str; 7 is the enumeration bound.
        HistogramRecorder.recordEnumerated(i, 7, "Android.Automotive.DeviceLockDialogAction.".concat(String.valueOf(str)));
    }
}
