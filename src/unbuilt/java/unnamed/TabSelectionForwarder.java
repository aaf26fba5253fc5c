/*
 * Forwards two tab events, destruction and an offset change, to the presenter by asking it to
 * refresh for that tab; the offset value itself is ignored.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabSelectionForwarder implements TabEventObserver {
    public TabListPresenter presenter;

    @Override // unnamed.TabEventObserver
    public final void onTabDestroyed(Tab tab) {
        this.presenter.refreshForTab(tab);
    }

    @Override // unnamed.TabEventObserver
    public final void onTabOffsetChanged(TabImpl tabImpl, int i) {
        this.presenter.refreshForTab(tabImpl);
    }
}
