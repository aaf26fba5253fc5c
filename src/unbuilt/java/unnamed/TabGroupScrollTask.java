/*
 * Runnable whose mode byte picks one of two jobs on a TabGroupMenuHelper. A nonzero mode treats
 * payload as a tab group Token and delivers that group's row to a ScrollToGroupCallback; when no
 * row holder exists yet, it scrolls and posts a PendingViewHolderTask instead. Mode 0 treats
 * payload as a RecyclerView and moves focus to its first item, then to the list itself, then to
 * the helper's fallback view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabListRecyclerView;

public final class TabGroupScrollTask implements Runnable {
    public TabGroupMenuHelper owner;
    /**
     * Its type depends on mode: a Token for any nonzero mode, a RecyclerView for mode 0.
     */
    public Object payload;
    public final byte mode;

    public TabGroupScrollTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            Token token = (Token) payload;
            TabGroupMenuHelper helper = this.owner;
            TabModel tabModel = helper.modelProvider.getTabModel();
            // A missing tab model, or a model that does not contain the group, ends the task
            // without doing anything.
            if (tabModel == null || !tabModel.containsTabGroup(token)) {
                return;
            }
            int index = helper.listCoordinator.indexOfGroup(token);
            // An index of -1 means the group has no row in the list, and nothing further happens.
            if (index != -1) {
                VerticalTabListRecyclerView recyclerView = helper.recyclerView;
                ScrollToGroupCallback callback = new ScrollToGroupCallback();
                callback.helper = helper;
                callback.token = token;
                xmm viewHolder = recyclerView.I(index);
                // When recyclerView.I returns a holder for the index, the callback receives it at
                // once. Otherwise w0 is called with the index, and a task carrying the same
                // position and callback is posted to run later.
                if (viewHolder != null) {
                    callback.onResult(viewHolder);
                    return;
                }
                recyclerView.w0(index);
                PendingViewHolderTask task = new PendingViewHolderTask((byte) 0);
                task.recyclerView = recyclerView;
                task.position = index;
                task.callback = callback;
                recyclerView.post(task);
                return;
            }
            return;
        }
        TabGroupMenuHelper tabGroupMenuHelper = this.owner;
        RecyclerView recyclerView2 = (RecyclerView) this.payload;
        xmm firstViewHolder = recyclerView2.I(0);
        // Each fallback is tried only when the one before it fails: first the first item's view
        // (when a holder exists), then the RecyclerView, then focusFallbackView.
        if ((firstViewHolder == null || !FocusHelper.focusItem(firstViewHolder.U)) && !FocusHelper.focus(recyclerView2)) {
            FocusHelper.focus(tabGroupMenuHelper.focusFallbackView);
        }
    }
}
