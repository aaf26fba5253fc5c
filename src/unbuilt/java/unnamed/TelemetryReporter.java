/*
 * Reports one method call's outcome and timings to a telemetry client, skipping the send while
 * less than 30 minutes have passed since lastReportTime. Under the instance lock it derives a
 * status code and a connection error code from the task and wraps them in a single-entry
 * TelemetryData. It then sends this and attaches a listener that is given this reporter and the
 * send time. lastReportTime itself is not changed in this method.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicReference;

public final class TelemetryReporter {
    public static final Duration CACHE_DURATION = Duration.ofMinutes(30L);

    public TelemetryClient client;
    public AtomicReference lastReportTime;
    public TelemetryLogger2 logger;

    public final void reportResult(int methodKey, DeferredTask2 task, long startTimeMillis, long endTimeMillis, long latencyMillis) {
        // Locking on this instance serializes the time check and the send across threads.
        synchronized(this) {
            this.logger.getClass();
            Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
            // For example, with the last report at minute 0, a call at minute 20 is skipped, while
            // one at minute 30 or later sends.
            if (!((Instant)this.lastReportTime.get()).plus(CACHE_DURATION).isAfter(now)) {
                int statusCode;
                int connectionErrorCode;
                // A task that reports complete gives 0/0 and a canceled one gives 100/-1. An
                // ApiException gives its status code and its connection error, or -1 if there is
                // none, and any other failure gives 101/-1.
                if (task.isComplete()) {
                    statusCode = 0;
                    connectionErrorCode = 0;
                } else if (((SuccessTask)task).canceled) {
                    statusCode = 100;
                    connectionErrorCode = -1;
                } else {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        Status status = ((ApiException)exception).getStatus();
                        statusCode = status.U;
                        ConnectionResult connectionResult = status.X;
                        connectionErrorCode = connectionResult != null ? connectionResult.V : -1;
                    } else {
                        statusCode = 101;
                        connectionErrorCode = -1;
                    }
                }

                // The latency is narrowed to int, which holds only up to about 24.8 days of
                // milliseconds.
                MethodInvocation invocation = new MethodInvocation(methodKey, statusCode, connectionErrorCode, startTimeMillis, endTimeMillis, null, null, 0, (int)latencyMillis);
                TelemetryData data = new TelemetryData(0, CollectionsUtil.listOf(invocation));
                SuccessTask sendTask = this.client.sendTelemetryData(data);
                TaskListener listener = new TaskListener();
                listener.reporter = this;
                listener.sentAt = now;
                sendTask.addListener(listener);
            }
        }
    }
}
