/*
 * Presents exactly one tab as a tab source: the count and selected index are reported as 0, every
 * query gets a fixed Suggestion, and closing goes through the tab model.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class SingleTabProvider implements TabSource {
    public Tab mTab;
    public TabModelDelegate2 mTabModel;

    @Override
    public void getTabCount(Callback callback) {
        ((ResultCallback) callback).onResult(0);
    }

    @Override
    public void getSelectedIndex(Callback callback) {
        ((ResultHandlerCallback) callback).onResult(0);
    }

    @Override
    public void onTabsSelected(List tabs) {
    }

    @Override
    public void closeTab() {
        // Closes only when the model still has an entry for the tab's id and the tab is not
        // already closing; otherwise the call does nothing.
        if (mTabModel.getEntryForId(mTab.getId()) != null && !mTab.isClosing()) {
            mTabModel.closeTab(mTab);
        }
    }

    @Override
    public void requestSuggestion(int i, String query, Callback callback) {
        // Every request gets Suggestion(1, null); i and query are ignored.
        Suggestion suggestion = new Suggestion(1, null);
        ((ResultCallback) callback).onResult(suggestion);
    }

    @Override
    public TabObservable observeTabs() {
        // Wraps the single tab in a one-element list and passes it with the model to
        // TabGroupSyncUtils.collectSyncedGroups.
        List tabs = Collections.singletonList(mTab);
        TabModelDelegate2 model = mTabModel;
        return TabGroupSyncUtils.collectSyncedGroups(model, tabs);
    }

    @Override
    public List getOpenTabs() {
        // No open tabs are listed here; only observeTabs and closeTab use mTab.
        return Collections.emptyList();
    }
}
