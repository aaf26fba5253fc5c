/*
 * Defines a tab group menu item that can never be selected and that acts on a list of tabs.
 * updateItems reports a tab count taken from the list it is given. sendSyncRequest first dismisses
 * every queued snackbar on the host's task manager and refreshes it. If a listener is set and at
 * least one tab was passed, it finds the bookmark model for the first tab's profile and hands it a
 * runnable carrying the activity, the model, the full tab list and the task manager. Each request
 * records metric 0 and reports itself handled.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.tab.Tab;

public final class BookmarkTabsItem extends TabGroupItemModel {

    public Activity activity;
    public BookmarkTabsListener listener;

    public BookmarkTabsItem(
            int itemId,
            int titleResId,
            int submenuResId,
            int iconResId,
            int tintResId,
            Integer otherIconResId,
            Drawable icon) {
        super(
                itemId,
                titleResId,
                submenuResId,
                iconResId,
                tintResId,
                otherIconResId,
                icon);
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final void updateItems(List itemHolderList) {
        // The flag is true only when the list is non-empty, and the count comes from the same
        // list.
        this.updateCount(countTabs(itemHolderList), !itemHolderList.isEmpty());
    }

    @Override
    public final boolean sendSyncRequest(
            ArrayList singleActorTasks, ArrayList tabs, ItemHolder3 debugLabel) {
        ActorTaskManager tg = host.taskManager;
        SnackbarQueue snackbarQueue = tg.snackbarQueue;
        // Dismisses snackbars one at a time with code 6 until the queue is empty; refresh runs
        // only when at least one snackbar was queued.
        if (!snackbarQueue.isEmpty()) {
            while (true) {
                if (snackbarQueue.isEmpty()) {
                    break;
                }
                snackbarQueue.dismissCurrent(6);
            }
            tg.refresh();
        }

        if (this.listener != null) {
            Activity activity = this.activity;
            // The first tab is used only to reach a profile; the runnable receives the whole list.
            // An empty list starts nothing.
            if (!singleActorTasks.isEmpty()) {
                Tab tab = (Tab) singleActorTasks.get(0);
                BookmarkModel bookmarkModel = BookmarkModel.z(tab.getProfile());
                BookmarkTabsCountRunnable cb = new BookmarkTabsCountRunnable();
                cb.activity = activity;
                cb.bookmarkModel = bookmarkModel;
                cb.tabIds = singleActorTasks;
                cb.tabGroup = tg;
                bookmarkModel.f(cb);
            }
        }
        // Returns true even when no listener is set and no bookmark work was started.
        TabMenuMetrics.record(0);
        return true;
    }
}
