/*
 * Calls execute on the stored Task4 target when run; target must be assigned first, or run throws
 * a NullPointerException.
 */
package unnamed;

public final class DeferredRunnable10 implements Runnable {

    public final byte variant;

    public Task4 target;

    public DeferredRunnable10(final byte variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void run() {
        final Task4 target = this.target;
        if (this.variant != 0) {
            target.execute();
        }
        else {
            target.execute();
        }
    }
}
