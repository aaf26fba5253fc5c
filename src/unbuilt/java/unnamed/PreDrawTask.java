/*
 * Runs a scheduled update only if its token is still the scheduler's pending one; ready is set
 * before update() is called.
 */
package unnamed;

public final class PreDrawTask implements Runnable {
    public UpdateScheduler owner;
    public NullSafeRunnable token;

    @Override
    public final void run() {
        UpdateScheduler updateScheduler = this.owner;
        if (this.token == updateScheduler.pendingToken) {
            updateScheduler.ready = true;
            updateScheduler.update();
        }
    }
}
