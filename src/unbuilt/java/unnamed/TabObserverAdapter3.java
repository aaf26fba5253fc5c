/*
 * Forwards tab events to a PendingOperation. Destruction and redirection both call update(tab,
 * true), and removal acts only when the removed tab is the active one, passing pendingValue to
 * that tab's V and clearing activeTab.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

public final class TabObserverAdapter3 implements TabObserver3 {
    public PendingOperation presenter;

    @Override
    public final void onTabDestroyed2(Tab tab) {
        PendingOperation pendingOperation = this.presenter;
        pendingOperation.update(tab, true);
    }

    @Override
    public final void onTabRemoved(TabImpl tabImpl) {
        PendingOperation pendingOperation = this.presenter;
        Tab activeTab = pendingOperation.activeTab;
        // Identity comparison, so removing any other tab leaves the pending operation untouched.
        if (activeTab == tabImpl) {
            activeTab.V(pendingOperation.pendingValue);
            pendingOperation.activeTab = null;
        }
    }

    @Override
    public final void onTabRedirected(Tab tab, GURL gurl) {
        PendingOperation pendingOperation = this.presenter;
        pendingOperation.update(tab, true);
    }
}
