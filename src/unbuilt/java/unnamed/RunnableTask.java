/*
 * Runnable that calls execute on its target, which must be set before run.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public TaskTarget target;

    @Override
    public final void run() {
        target.execute();
    }
}
