/*
 * Per-tab state kept in the tab's user-data host, keyed by its own class.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class TabNavigationState implements HostedData {

    public ActionItem2 delegate;

    public NavigationObservers observers;

    public GURL url;

    public String lastTitle;

    public Tab tab;

    /**
     * Returns the instance already stored for this tab. On the first call it creates one, links it
     * back to the tab, and stores it, so every later call for the same tab returns that same
     * object.
     */
    public static TabNavigationState fromTab(Tab tab) {
        ScopedObjectStore store = tab.getUserDataHost();

        TabNavigationState state = (TabNavigationState) store.get(TabNavigationState.class);
        if (state == null) {
            ScopedObjectStore userDataHost = tab.getUserDataHost();
            state = new TabNavigationState();
            state.tab = tab;
            userDataHost.put(TabNavigationState.class, state);
        }

        return state;
    }
}
