/*
 * Moves the presenter's tab observer from the old tab model to the new one when models switch,
 * refreshing the tab list once if the presenter was marked empty.
 */
package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelObserver4 implements TabModelObserver5 {

    public TabSwitcherPresenter owner;

    @Override
    public final void onTabModelSwitched(Object newTabModel, Object oldTabModel) {
        TabSwitcherPresenter tabSwitcherPresenter = owner;
        TabObserver7 tabObserver = tabSwitcherPresenter.tabObserver;
        TabModel newTabModel2 = (TabModel) newTabModel;
        TabModel oldTabModel2 = (TabModel) oldTabModel;
        // Either model may be null, and each side is handled on its own.
        if (oldTabModel2 != null) {
            oldTabModel2.Z(tabObserver);
        }
        if (newTabModel2 != null) {
            newTabModel2.m2(tabObserver);
            // isEmpty is cleared after the refresh, so later switches skip it.
            if (tabSwitcherPresenter.isEmpty) {
                tabSwitcherPresenter.refreshTabList();
                tabSwitcherPresenter.isEmpty = false;
            }
        }
    }
}
