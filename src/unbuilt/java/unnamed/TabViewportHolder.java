/*
 * Keeps one TabViewportHolder per Tab in the tab's user-data host. It is created on first request,
 * together with an observer that points back to it and a TabInfoUtils shared through the same
 * host. destroy hands the observer to the tab's V and releases the shared TabInfoUtils.
 */
package unnamed;

import android.graphics.Rect;

import org.chromium.chrome.browser.tab.Tab;

public final class TabViewportHolder implements Destroyable {
    public Tab tab;
    public TabInfoUtils state;
    public TabObserverAdapter10 observer;

    public static TabViewportHolder getOrCreate(Tab tab) {
        TabViewportHolder holder = (TabViewportHolder) tab.getUserDataHost().get(TabViewportHolder.class);
        // Later calls find the stored holder and return it without creating anything.
        if (holder == null) {
            ScopedObjectStore userDataHost = tab.getUserDataHost();
            holder = new TabViewportHolder();
            TabObserverAdapter10 observer = new TabObserverAdapter10();
            observer.host = holder;
            holder.observer = observer;
            holder.tab = tab;
            tab.a0(observer);
            TabActivityChecker activityChecker = new TabActivityChecker();
            activityChecker.flags = -1;
            activityChecker.tab = tab;
            Rect rect = TabInfoUtils.SHARED_RECT;
            ScopedObjectStore tabDataHost = tab.getUserDataHost();
            TabInfoUtils info = (TabInfoUtils) tabDataHost.get(TabInfoUtils.class);
            // A TabInfoUtils already stored on the tab is reused, so the checker built above is
            // only used when a new one is created here.
            if (info == null) {
                info = new TabInfoUtils();
                info.mode = 0;
                info.bounds = new Rect();
                info.lastBounds = new Rect();
                info.lastIndex = -1;
                info.activityChecker = activityChecker;
                info.flags = new TabFlags();
                info.initialize();
                tabDataHost.put(TabInfoUtils.class, info);
            }
            holder.state = info;
            // The holder is stored only after its state is set, so a holder later found through
            // get is fully built.
            userDataHost.put(TabViewportHolder.class, holder);
        }
        return holder;
    }

    @Override
    public final void destroy() {
        tab.V(observer);
        state.release();
    }
}
