/*
 * Returns the tab at a position by asking tabModel, which must be set before the first call.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabSupplier3 implements TabProvider {
    public TabModelDelegate2 tabModel;

    @Override
    public final Tab getTab(int position) {
        TabModelDelegate2 tabModel = this.tabModel;
        return tabModel.getTabAt(position);
    }
}
