/*
 * Records user-action events when a tab is selected, comparing it with the state held in
 * TabObserverState. Nothing is logged unless tracker.index is set, a presenter exists, and
 * otherTabKey resolves to a tab in the current model.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabReturnMetricsListener implements qxr {
    public TabObserverState tracker;

    @Override
    public final void C1(Tab tab, int type, int otherTabKey) {
        TabObserverState tracker = this.tracker;
        if (tracker.index == null) {
            return;
        }

        AnimatedPresenter presenter = (AnimatedPresenter) tracker.staleTabs.presenter;
        if (presenter == null) {
            return;
        }

        TabModel model = tracker.tabManager.getModel();
        Tab otherTab = model.n(otherTabKey);
        if (otherTab == null) {
            return;
        }

        // When the tracked index matches the presenter type, reselecting the tracked tab logs the
        // two return events, and switching to an ungrouped other tab logs the grid switch.
        // Otherwise both checks below can log for the same call.
        if (tracker.index.intValue() == presenter.type) {
            if (tab.getId() == tracker.selectedIndex) {
                EventLogger.logEvent("MobileTabReturnedToCurrentTab.TabGrid");
                EventLogger.logEvent("MobileTabReturnedToCurrentTab");
            }
            else if (otherTab != tab && tab.getTabGroupId() == null) {
                EventLogger.logEvent("MobileTabSwitched.GridTabSwitcher");
            }
        }
        else {
            if (model.e1(tab) == tracker.previousIndex) {
                EventLogger.logEvent("MobileTabSwitched");
            }

            if (tab.getTabGroupId() == null) {
                EventLogger.logEvent("MobileTabSwitched.GridTabSwitcher");
            }
        }
    }
}
