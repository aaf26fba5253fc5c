package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** Per-tab object that is looked up from the tab's user data. */
public final class TabScopedController implements Destroyable {
    public CardObserver delegate;

    /**
     * Returns null when the tab has no user data host; the host is fetched twice.
     */
    public static TabScopedController forTab(Tab tab) {
        if (tab.getUserDataHost() == null) return null;
        return (TabScopedController) tab.getUserDataHost().b(TabScopedController.class);
    }
}
