/*
 * Reports a completed task to the target's recorder with the start wall time, the current wall
 * time and the elapsed realtime.
 */
package unnamed;

import android.os.SystemClock;

public final class TaskCompleteListener implements CompletionListener {
    public TaskMetricsTarget mTarget;
    public long mStartElapsedMs;
    public long mStartWallMs;

    @Override
    public final void onComplete(CompletionResult cr) {
        TaskMetricsTarget head = mTarget;
        long totalMs = mStartElapsedMs;
        long wallTime = mStartWallMs;

        long now = System.currentTimeMillis();
        // mStartElapsedMs must come from SystemClock.elapsedRealtime for this difference to be a
        // valid duration.
        long elapsed = SystemClock.elapsedRealtime() - totalMs;

        head.recorder.record(35503, cr, wallTime, now, elapsed);
    }
}
