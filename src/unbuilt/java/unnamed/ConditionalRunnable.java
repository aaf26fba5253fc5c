/*
 * Runs the wrapped runnable only if the worker is enabled at the moment run is called; both fields
 * must be set beforehand.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
    public ConditionalWorker worker;
    public Runnable runnable;

    @Override
    public final void run() {
        ConditionalWorker conditionalWorker = worker;
        Runnable actualRunnable = runnable;
        if (!conditionalWorker.enabled) {
            return;
        }
        actualRunnable.run();
    }
}
