package unnamed;

/**
 * Runnable that hides the IconHolder.
 */
public final class HideRunnable implements Runnable {
    public IconHolder2 owner;

    @Override
    public final void run() {
        owner.hide();
    }
}
