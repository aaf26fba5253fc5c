package unnamed;

/**
 * Runs a refresh on the held target when executed.
 */
public final class RefreshRunnable implements Runnable {
    public RefreshTarget target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.refresh();
    }
}
