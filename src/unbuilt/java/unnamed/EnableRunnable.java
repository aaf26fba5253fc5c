/*
 * Runnable that switches on the owning controller's settings when run.
 */
package unnamed;

public final class EnableRunnable implements Runnable {
    public AuxiliarySearchController owner;

    @Override
    public final void run() {
        owner.settings.setEnabled(true);
    }
}
