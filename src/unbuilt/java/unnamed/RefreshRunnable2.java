/*
 * Runnable that refreshes its target when run; target must be set first.
 */
package unnamed;

public final class RefreshRunnable2 implements Runnable {
    @Override
    public final void run() {
        this.target.refresh();
    }

    public TabCallbackHolder2 target;
}
