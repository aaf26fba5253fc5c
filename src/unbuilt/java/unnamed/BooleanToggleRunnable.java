/*
 * Runnable that calls apply(true) on its target every time it runs.
 */
package unnamed;

public final class BooleanToggleRunnable implements Runnable {
    public BooleanTarget target;

    @Override
    public final void run() {
        this.target.apply(true);
    }
}
