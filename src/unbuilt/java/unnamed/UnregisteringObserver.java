/*
 * On refresh, pushes the current toolbar state to the size tracker when one exists, then
 * unregisters itself from the tab provider.
 */
package unnamed;

public final class UnregisteringObserver implements Refreshable2 {

    public BrowserComponents owner;

    @Override
    public final void refresh() {
        BrowserComponents components = owner;
        SizeTracker sizeTracker = components.sizeTracker;
        if (sizeTracker != null) {
            sizeTracker.update(((ToolbarState) components.toolbarHolder.get()).current());
        }
        ((ObserverRegistry) components.tabProvider).unregister(this);
    }
}
