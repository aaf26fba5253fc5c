/*
 * Tab update listener that asks its store to save the tab when the update code is 2, or when
 * TabChecks.isSaveTrigger accepts the tab and code.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabObserver4 implements TabUpdateListener {
    public TabStateStore listener;

    @Override
    public final void onTabUpdated(Tab tab, int i) {
        TabStateStore store = this.listener;
        // Code 2 short-circuits the check, so isSaveTrigger is never called for it.
        if (i == 2 || TabChecks.isSaveTrigger(tab, i)) {
            store.saveTab(tab);
        }
    }
}
