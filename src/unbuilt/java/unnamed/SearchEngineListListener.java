/*
 * Refreshes the stored preference's list whenever items are inserted or removed, ignoring the
 * range given; preference must be set first.
 */
package unnamed;

import org.chromium.chrome.browser.search_engines.settings.common.SearchEngineListPreference;

public final class SearchEngineListListener implements ListObserver {

    public SearchEngineListPreference preference;

    @Override
    public final void onItemRangeInserted(int first, int count) {
       preference.updateList();
    }

    @Override
    public final void onItemRangeRemoved(int first, int count) {
       preference.updateList();
    }
}
