/*
 * Records how long an A2A payment activity took to return, from this object's creation to its
 * result. The time goes into a histogram whose name is built from the outcome, and then again
 * under that name with metricSuffix appended.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

public final class A2aPaymentResultCallback implements ActivityResultListener {
    public String metricSuffix;
    /**
     * Captured at construction, so the latency also covers the time before the activity was
     * launched.
     */
    private final long startTimeMs = SystemClock.elapsedRealtime();

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        String str = this.metricSuffix;
        long latencyMs = SystemClock.elapsedRealtime() - startTimeMs;
        StringBuilder sb = new StringBuilder("FacilitatedPayments.A2A.");
        if (resultCode == Activity.RESULT_OK) {
            // A missing intent, missing extras or missing key gives -1, which falls through to
            // Unknown. Outcome 1 maps to Succeeded, 2 to Canceled and 3 to Failed.
            int n = (intent == null || intent.getExtras() == null) ? -1 : intent.getExtras().getInt("A2A_TRANSACTION_OUTCOME", -1);
            if (n != 1) {
                if (n == 2) {
                    sb.append("Canceled");
                } else if (n != 3) {
                    sb.append("Unknown");
                } else {
                    sb.append("Failed");
                }
            } else {
                sb.append("Succeeded");
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            sb.append("Canceled");
        } else {
            sb.append("Unknown");
        }
        sb.append(".Latency");
        HistogramRecorder.recordTimes(latencyMs, sb.toString());
        // The same builder is extended, so the second sample goes to a name like
        // FacilitatedPayments.A2A.Failed.Latency.<suffix>. A null suffix is appended as the text
        // "null".
        sb.append(".");
        sb.append(str);
        HistogramRecorder.recordTimes(latencyMs, sb.toString());
    }
}
