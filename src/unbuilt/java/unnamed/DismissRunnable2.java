/*
 * Runnable that calls dismiss(false) on its owner, which must be set first.
 */
package unnamed;

public final class DismissRunnable2 implements Runnable {
    public DismissibleController owner;

    @Override
    public final void run() {
        this.owner.dismiss(false);
    }
}
