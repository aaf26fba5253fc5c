/*
 * Scheduled task that resets its owner's flush timer and then flushes the owner's buffer if that
 * is allowed.
 */
package unnamed;

public final class AutoFlushTask implements Runnable {
    public FlushOwner owner;

    @Override
    public final void run() {
        FlushOwner flushOwner = this.owner;
        flushOwner.flushTimer.reset();
        FlushBuffer flushBuffer = flushOwner.buffer;
        // The flush is skipped when nothing is pending or when a session is still active; the
        // timer reset above happens in every case.
        if (flushBuffer.pendingCount == 0 || flushBuffer.activeSession != null) {
            return;
        }
        flushBuffer.flush();
    }
}
