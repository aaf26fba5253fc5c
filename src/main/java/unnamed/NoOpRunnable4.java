/*
 * Runnable whose run does nothing, for callers that need a task.
 */
package unnamed;

public final class NoOpRunnable4 implements Runnable {
    @Override
    public final void run() {
    }
}
