/*
 * Lets target.refresh() be posted or scheduled as a Runnable.
 */
package unnamed;

public final class DelegatingRunnable5 implements Runnable {
    public LayoutController2 target;

    @Override
    public final void run() {
        this.target.refresh();
    }
}
