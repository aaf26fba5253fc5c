/*
 * A Runnable whose run method does nothing, for places that need a task but no work.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
