/*
 * Runnable that calls update on its AudioCapabilities target when run.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {
    public AudioCapabilities target;

    @Override
    public final void run() {
        target.update();
    }
}
