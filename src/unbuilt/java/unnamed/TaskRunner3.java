/*
 * Runnable adapter that calls execute on the held deferred task.
 */
package unnamed;

public final class TaskRunner3 implements Runnable {
    public DeferredTask task;

    @Override
    public final void run() {
        task.execute();
    }
}
