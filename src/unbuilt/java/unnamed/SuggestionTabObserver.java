/*
 * Tab observer that reports tab events to the group suggestions service through static calls on N,
 * each taking the service's a field as its final value. Reorder events map their type to a
 * selection code before the call. Close-pending, shown, navigation, undo-close and detach events
 * each send the tab id under a fixed leading code.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.visited_url_ranking.url_grouping.GroupSuggestionsServiceImpl;
import org.chromium.url.GURL;

public final class SuggestionTabObserver implements qxr {
    /**
     * serviceHolder must be set before any event arrives, since every handler dereferences it.
     */
    public SuggestionServiceHolder serviceHolder;

    @Override
    public final void onTabReordered(Tab tab, int type, int lastId) {
        int selectionType;
        if (type == 0) {
            selectionType = 0;
        } else if (type == 1) {
            selectionType = 1;
        } else if (type == 2) {
            selectionType = 2;
        } else if (type == 3 || type == 6) {
            selectionType = 3;
        } else if (type == 4) {
            selectionType = 4;
        } else if (type == 5) {
            selectionType = 5;
        } else {
            // Any other type is handed to lz0.i with the message, and the method returns without
            // calling N.
            lz0.i(type, "Unknown selection typ: ");
            return;
        }
        GroupSuggestionsServiceImpl groupSuggestionsServiceImpl = this.serviceHolder.service;
        int id = tab.getId();
        GURL url = tab.getUrl();
        // Sends the tab id, the mapped code, lastId and the tab's URL.
        N.VIIIJO(1, id, selectionType, lastId, groupSuggestionsServiceImpl.a, url);
    }

    @Override
    public final void onTabClosePending(Tab tab) {
        GroupSuggestionsServiceImpl groupSuggestionsServiceImpl = this.serviceHolder.service;
        N.VIJ(71, tab.getId(), groupSuggestionsServiceImpl.a);
    }

    @Override
    public final void onTabShown(Tab tab, boolean fromUser) {
        GroupSuggestionsServiceImpl groupSuggestionsServiceImpl = this.serviceHolder.service;
        N.VIJ(72, tab.getId(), groupSuggestionsServiceImpl.a);
    }

    @Override
    public final void onTabNavigated(int index, int reason, Tab tab, boolean fromUser) {
        // Navigations with reason 2 are skipped, and every other reason reports the tab id with
        // the index.
        if (reason == 2) {
            return;
        }
        GroupSuggestionsServiceImpl groupSuggestionsServiceImpl = this.serviceHolder.service;
        N.VIIJ(12, tab.getId(), index, groupSuggestionsServiceImpl.a);
    }

    @Override
    public final void onTabsUndoClosed(ArrayList tabs, boolean fromUser, boolean isAllTabs) {
        int size = tabs.size();
        int index = 0;
        while (index < size) {
            Tab tab = (Tab) tabs.get(index);
            index++;
            GroupSuggestionsServiceImpl groupSuggestionsServiceImpl = this.serviceHolder.service;
            // Each restored tab is reported under code 72, the same code onTabShown uses.
            N.VIJ(72, tab.getId(), groupSuggestionsServiceImpl.a);
        }
    }

    @Override
    public final void onTabDetached(Tab tab) {
        GroupSuggestionsServiceImpl groupSuggestionsServiceImpl = this.serviceHolder.service;
        N.VIJ(70, tab.getId(), groupSuggestionsServiceImpl.a);
    }
}
