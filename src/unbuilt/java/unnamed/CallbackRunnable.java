/*
 * Runnable adapter that calls process() on its task field, which must be set before run().
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public PendingTask task;

    @Override
    public final void run() {
        this.task.process();
    }
}
