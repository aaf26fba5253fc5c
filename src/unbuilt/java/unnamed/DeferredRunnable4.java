/*
 * Runnable that passes the captured enabled flag to owner.setEnabled.
 */
package unnamed;

public final class DeferredRunnable4 implements Runnable {
    public Owner owner;
    public boolean enabled;

    @Override
    public final void run() {
        owner.setEnabled(enabled);
    }
}
