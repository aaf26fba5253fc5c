/*
 * Records each initiation status twice: once in the overall histogram and once in either the
 * signed-in or the default-account histogram.
 */
package unnamed;

public abstract class LanguageUsageLogger {
    public static void logInitiationStatus(int bucket, boolean signedIn) {
        HistogramRecorder.recordEnum(bucket, 4, "LanguageUsage.ULP.Initiation.Status");
        if (signedIn) {
            HistogramRecorder.recordEnum(bucket, 4, "LanguageUsage.ULP.Initiation.Status.SignedIn");
        } else {
            HistogramRecorder.recordEnum(bucket, 4, "LanguageUsage.ULP.Initiation.Status.DefaultAccount");
        }
    }
}
