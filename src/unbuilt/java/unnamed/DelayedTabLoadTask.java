/*
 * Marks the tab state as run, then passes tabId to the owning controller's handler; the flag stays
 * set even if handling throws.
 */
package unnamed;

public final class DelayedTabLoadTask implements Runnable {
    public int tabId;
    public NavigationController2 tabState;

    @Override
    public final void run() {
        NavigationController2 navigationController2 = this.tabState;
        navigationController2.hasRun = true;
        this.tabState.parent.owner.controller.getHandler().handle(this.tabId);
    }
}
