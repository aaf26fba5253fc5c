/*
 * Asks the price tracking presenter to track the current page whenever a tab is selected.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabEventForwarder2 implements TabObserver3 {
    public PriceTrackingDelegate presenter;

    @Override // unnamed.TabObserver3
    public final void onTabSelected(Tab tab) {
        this.presenter.trackCurrentPage();
    }
}
