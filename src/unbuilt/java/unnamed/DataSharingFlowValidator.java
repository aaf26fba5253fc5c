/*
 * Records join and share flow states into enumerated histograms, passing the state i with 13 for
 * join and 10 for share as the second argument.
 */
package unnamed;

public abstract class DataSharingFlowValidator {
    public static void validateJoinFlowState(int i) {
        HistogramRecorder.recordEnumeratedHistogram(i, 13, "DataSharing.Android.JoinActionFlowState");
    }

    public static void validateShareFlowState(int i) {
        HistogramRecorder.recordEnumeratedHistogram(i, 10, "DataSharing.Android.ShareActionFlowState");
    }
}
