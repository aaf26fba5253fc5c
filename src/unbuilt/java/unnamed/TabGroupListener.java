/*
 * Tab model observer that asks its Host to refresh after tab moves, pending closures, model
 * changes and navigations. For a navigation with source type 13 on a tab in the host's group, it
 * also posts a HostTask to a new Handler. That task carries a ListenerCallback bound to this
 * listener.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

import org.chromium.chrome.browser.tab.Tab;

public final class TabGroupListener implements TabModelObserver {
    public Host host;

    @Override
    public final void onTabMoved(Tab movedTab, int newIndex, int curIndex) {
        host.refresh();
    }

    @Override
    public final void onTabPendingClosure(Tab tab) {
        host.refresh();
    }

    @Override
    public final void onModelChanged() {
        host.refresh();
    }

    @Override
    public final void onTabNavigated(int sourceType, int index, Tab tab, boolean wasActive) {
        Host peekDrawer = host;
        peekDrawer.refresh();
        // A null groupId never matches, so tabs outside any group cannot trigger the task.
        if (peekDrawer.groupId != null && Objects.equals(tab.getTabGroupId(), peekDrawer.groupId) && sourceType == 13) {
            ListenerCallback callback = new ListenerCallback((byte) 0);
            callback.listener = this;
            // The no-argument Handler uses the calling thread's looper, so the task runs on a
            // later loop turn, after this callback and the refresh have returned.
            Handler handler = new Handler();
            HostTask task = new HostTask();
            task.host = peekDrawer;
            task.callback = callback;
            handler.post(task);
        }
    }
}
