/*
 * Forwards run to the delegate once, then clears it so later calls do nothing.
 */
package unnamed;

public final class RunOnceRunnable implements Runnable {
    public Runnable delegate;

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.delegate;
        if (runnable != null) {
            runnable.run();
            this.delegate = null;
        }
    }
}
