/*
 * Runs the wrapped task and logs any Exception under the Executor tag instead of letting it
 * propagate.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public Runnable task;

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception ex) {
            RuntimeLogger.logError("Executor", "Background execution failure.", ex);
        }
    }
}
