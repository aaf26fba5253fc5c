/*
 * Keeps one tracker per tab, found through the tab's user data host, and registers it as a tab
 * observer. getOrCreate looks the tracker up by its class. Only when none is found does it create
 * one, bind it to the tab, add it as an observer and hand it to the host. Repeated calls therefore
 * return the same instance.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

/** Per-tab state kept as user data of the tab. */
public final class TabStateTracker2 implements TabObserver3, Destroyable {
    public TabImpl tab;
    public int pendingCount;
    public int pendingState;
    public int savedMode;
    public int savedScroll;
    public int savedFlags;
    public boolean wasSelected;

    public static TabStateTracker2 getOrCreate(Tab tab) {
        TabStateTracker2 tracker =
                (TabStateTracker2) tab.getUserDataHost().b(TabStateTracker2.class);
        if (tracker == null) {
            tracker = new TabStateTracker2();
            tracker.tab = (TabImpl) tab;
            tab.addObserver(tracker);
            tab.getUserDataHost().d(TabStateTracker2.class, tracker);
        }
        return tracker;
    }

    @Override
    public final void destroy() {
        // Unregisters the observer; this is the only cleanup destroy performs.
        tab.removeObserver(this);
    }

    @Override
    public final void onTabMoved(Tab tab) {
        // Moving the tab clears the pending counters, the saved mode and the selection flag, while
        // savedScroll and savedFlags are kept.
        pendingCount = 0;
        pendingState = 0;
        savedMode = 0;
        wasSelected = false;
    }

    @Override
    public final void onTabWindowChanged(TabImpl tab, WindowAndroid window) {}
}
