/*
 * A tab observer that asks its callback to refresh when a tab is destroyed or its URL changes.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

public final class TabCloseListener implements TabObserver3 {
    public TabStateRefresher callback;

    @Override
    public final void onTabDestroyed2(Tab tab) {
        this.callback.refresh();
    }

    @Override
    public final void onTabUrlUpdated(TabImpl tabImpl, GURL gurl) {
        this.callback.refresh();
    }
}
