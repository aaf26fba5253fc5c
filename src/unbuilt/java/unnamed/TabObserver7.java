/*
 * Passes tab list events on to the presenter. Pending closes, index changes, destroyed tabs and
 * bulk closes each refresh the visibility state, while a change of tab models rebuilds the list.
 * The controller starts null and must be set before any event arrives.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public final class TabObserver7 implements TabListObserver {
    public TabSwitcherPresenter controller = null;

    @Override
    public final void onTabClosePending(Tab tab) {
        this.controller.refreshVisibilityState();
    }

    @Override
    public final void onTabIndexChanged(Tab tab, int i) {
        this.controller.refreshVisibilityState();
    }

    @Override
    public final void onTabDestroyed(Tab tab) {
        this.controller.refreshVisibilityState();
    }

    @Override
    public final void onTabModelsChanged() {
        // Only this event rebuilds the list. The others just refresh visibility.
        this.controller.refreshTabList();
    }

    @Override
    public final void onTabsClosed(ArrayList arrayList, boolean z, int i) {
        this.controller.refreshVisibilityState();
    }
}
