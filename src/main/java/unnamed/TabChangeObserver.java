/*
 * Keeps a PackageAwareTabBase in step with the current tab. Each change bumps its request counter,
 * stores the tab and its navigation state, sets the delegate from that state and points the host's
 * navigation observer at the tab's web contents.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabChangeObserver extends TabAwareObserver {
    public final PackageAwareTabBase owner;

    public TabChangeObserver(PackageAwareTabBase packageAwareTabBase, ActionListener cardObserver) {
        super(cardObserver, false);
        this.owner = packageAwareTabBase;
    }

    @Override
    public final void onTabChanged(Tab tab) {
        PackageAwareTabBase packageAwareTabBase = this.owner;
        int requestCounter = packageAwareTabBase.requestCounter;
        NavigationObserverBase navigationObserverBase = packageAwareTabBase.hostHolder;
        // The counter goes up on every change, a change to null included, and before the tab field
        // is replaced.
        packageAwareTabBase.requestCounter = requestCounter + 1;
        packageAwareTabBase.tab = tab;
        // A null tab clears the stored item, observes no web contents and clears the delegate.
        if (tab == null) {
            packageAwareTabBase.currentItem = null;
            navigationObserverBase.observe(null);
            packageAwareTabBase.setDelegate(null, null);
            return;
        }
        TabNavigationState fromTab = TabNavigationState.fromTab(tab);
        packageAwareTabBase.currentItem = fromTab;
        packageAwareTabBase.setDelegate(fromTab, fromTab.delegate);
        navigationObserverBase.observe(packageAwareTabBase.tab.getWebContents());
    }
}
