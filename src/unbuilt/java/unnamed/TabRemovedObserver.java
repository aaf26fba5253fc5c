/*
 * When its tab is removed, calls tabImpl.V with itself and drops its holder from
 * ShoppingTabData.pendingHolders.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabRemovedObserver implements TabObserver3 {
    public TabObserverHolder holder;

    public TabRemovedObserver() {
    }

    @Override
    public final void onTabRemoved(TabImpl tabImpl) {
        tabImpl.V(this);
        ShoppingTabData.pendingHolders.remove(this.holder);
    }
}
