/*
 * Records the given value as a sample of the Android.UIDialogShown histogram, passing 8 as the
 * second argument.
 */
package unnamed;

public abstract class DialogMetrics {
    public static void recordDialogShown(int i) {
        HistogramRecorder.recordSample(i, 8, "Android.UIDialogShown");
    }
}
