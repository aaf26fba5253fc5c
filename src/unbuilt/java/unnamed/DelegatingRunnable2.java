/*
 * Calls target.update() on each run, so target must be assigned first.
 */
package unnamed;

public final class DelegatingRunnable2 implements Runnable {
    public UpdateTarget target;
    @Override
    public final void run() {
        this.target.update();
    }
}
