/*
 * Timeout task. If the shared state is neither cancelled nor completed when it runs, it marks the
 * state timed out and records that under the state's histogram name.
 */
package unnamed;

public final class DeferredActionTask implements Runnable {
    public DeferredActionState state;

    @Override // java.lang.Runnable
    public final void run() {
        DeferredActionState deferredActionState = this.state;
        if (deferredActionState.cancelled || deferredActionState.completed) {
            return;
        }
        deferredActionState.timedOut = true;
        HistogramRecorder.recordEnumerated(3, 7, deferredActionState.histogramName);
    }
}
