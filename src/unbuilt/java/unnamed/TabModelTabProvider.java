/*
 * Looks up tabs by id in an assignable tab source.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabModelTabProvider implements TabProvider {
    public TabSource tabModel;

    public TabModelTabProvider() {
    }

    @Override
    public final Tab getTab(int tabId) {
        TabSource model = this.tabModel;
        Tab tab;
        // While no source is set, the lookup yields null rather than throwing, so callers must
        // handle a missing tab.
        if (model != null) {
            tab = model.getTabById(tabId);
        } else {
            tab = null;
        }

        return tab;
    }
}
