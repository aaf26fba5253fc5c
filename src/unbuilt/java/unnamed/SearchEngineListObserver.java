/*
 * Refreshes the search engine list preference through k0() whenever items are inserted into or
 * removed from the observed list; the start and count are ignored.
 */
package unnamed;

import org.chromium.chrome.browser.search_engines.settings.common.SearchEngineListPreference;

public final class SearchEngineListObserver implements ListObserver {
    @Override
    public final void onItemRangeInserted(int start, int count) {
        preference.k0();
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        preference.k0();
    }

    public SearchEngineListPreference preference;
}
