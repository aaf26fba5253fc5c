/*
 * Runs by calling update on target, which must be set beforehand.
 */
package unnamed;

public final class DelegatingRunnable3 implements Runnable {
    public Controller target;

    @Override
    public final void run() {
        target.update();
    }
}
