/*
 * Records a sign-in add-account state index as an enumerated histogram sample with an exclusive
 * maximum of 8.
 */
package unnamed;

public abstract class AddAccountStateReporter {
    public static void reportState(int stateIdx) {
        HistogramRecorder.recordEnumerated(stateIdx, 8, "Signin.AddAccountState");
    }
}
