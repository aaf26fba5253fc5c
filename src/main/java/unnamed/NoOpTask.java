/*
 * Runnable whose run method does nothing, for callers that require a task.
 */
package unnamed;

public final class NoOpTask implements Runnable {
    @Override
    public final void run() {
    }
}
