/*
 * Runnable adapter that calls execute on its task field when run.
 */
package unnamed;

public final class DeferredRunnable6 implements Runnable {
    public DeferredTask task;

    @Override
    public final void run() {
        task.execute();
    }
}
