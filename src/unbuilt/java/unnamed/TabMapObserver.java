/*
 * Keeps tabsById in step with tab additions and removals, keyed by tab id.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.chrome.browser.tab.Tab;

public final class TabMapObserver implements TabStateListener {
    public TabListObserver3 observer;
    public HashMap tabsById;

    @Override
    public final void onTabRemoved(Tab tab) {
        // The two-argument remove drops the entry only if it still maps to this tab, so a
        // different tab stored under the same id stays.
        this.tabsById.remove(Integer.valueOf(tab.getId()), tab);
    }

    @Override
    public final void onTabAdded(Tab tab) {
        // put replaces any tab already stored under the same id.
        this.tabsById.put(Integer.valueOf(tab.getId()), tab);
    }
}
