/*
 * When a task completes, records whether task.isComplete() was true, and also the time since
 * startTimeMillis in a latency histogram whose name ends in Available or Unavailable.
 */
package unnamed;

import android.os.SystemClock;

public final class AccountsAvailabilityCallback implements CompletionListener {
  /**
   * Must hold a SystemClock.elapsedRealtime() reading before onComplete runs, because the latency
   * is measured against that clock.
   */
  public long startTimeMillis;

  @Override
  public final void onComplete(DeferredTask2 task) {
    long startTime = startTimeMillis;
    boolean isAvailable = task.isComplete();
    long elapsedTime = SystemClock.elapsedRealtime() - startTime;
    HistogramRecorder.recordBoolean(
        "Signin.GetAccounts.AndroidApiAvailability",
        isAvailable);
    HistogramRecorder.recordTime(
        elapsedTime,
        "Signin.GetAccounts.AndroidApiAvailabilityLatency." + (isAvailable ? "Available" : "Unavailable"));
  }
}
