/*
 * After each finished navigation in a non-incognito tab, reports the tab id and the id of the
 * selected history entry to the native group-suggestions service through N.VIIJ, passing the
 * service's nativePointer.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.visited_url_ranking.url_grouping.GroupSuggestionsServiceImpl;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.NavigationHandle;

public final class TabNavigationObserver4 extends TabHelperBase {
    public final GroupSuggestionsHelper service;

    public TabNavigationObserver4(GroupSuggestionsHelper service, TabModelOrchestrator tabModelSelector) {
        super(tabModelSelector);
        this.service = service;
    }

    @Override
    public final void onNavigationFinished(Tab tab, NavigationHandle handle) {
        NavigationController controller = handle.webContents.getNavigationController();
        // Incognito tabs and web contents without a navigation controller are ignored, as is a
        // null history below.
        if (tab.isIncognito() || controller == null) {
            return;
        }

        NavigationEntryList history = controller.getNavigationHistory();
        if (history == null) {
            return;
        }

        // selectedIndex is used as given, so the history must contain an entry at that index.
        int id = history.getEntry(history.selectedIndex).id;
        GroupSuggestionsServiceImpl ranking = this.service.groupSuggestionsService;
        N.VIIJ(13, tab.getId(), id, ranking.nativePointer);
    }
}
