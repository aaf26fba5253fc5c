/*
 * Reports one histogram sample per pending-action result, mapping its category to a recorded
 * value, and records 0 when the lookup fails.
 */
package unnamed;

public final class AppUpdateVersionCodeReporter implements ProtoResultHandler, ExceptionCallback2 {
    @Override

    public final void accept(Object result) {
        PendingActionData pendingAction = (PendingActionData) result;
        int updateStatus = pendingAction.category;
        // Category 0 and any category above 3 keep the default 1, category 1 records 2, and
        // categories 2 and 3 record the priority, e.g. category 3 with priority 7 records 7.
        int updateStatus2 = 1;
        if (updateStatus != 0) {
            if (updateStatus == 1) {
                updateStatus2 = 2;
            } else if (updateStatus == 2 || updateStatus == 3) {
                updateStatus2 = pendingAction.priority;
            }
        }
        HistogramRecorder.record(updateStatus2, "Android.AppUpdateInfo.PendingVersionCode3");
    }

    @Override
    public final void onFailure(Exception unused) {
        HistogramRecorder.record(0, "Android.AppUpdateInfo.PendingVersionCode3");
    }
}
