/*
 * Adapts a RunnableTask to Runnable; run calls execute on it.
 */
package unnamed;

public final class DelegatingRunnable4 implements Runnable {

    public RunnableTask task;

    @Override
    public void run() {
        task.execute();
    }
}
