/*
 * Native page that shows tab groups in an expandable list and tracks whether its last drawn
 * snapshot is out of date. drawSnapshot records the first visible position, the first child's top
 * and the container size; isEnabled compares these with the current values. syncGroupExpansion
 * refreshes the adapter, copies each group's collapsed state into the list, marks the snapshot
 * dirty and then tries to expand the group whose id is pending.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class ExpandableTabGroupView implements PageLifecycle, NativePage {
    public ViewGroup container;
    public InsetsPaddingListener layoutCallback;
    public View contentView;
    public ExpandableListView listView;
    public TabGroupListAdapter listAdapter;
    public ConnectionState groupModel;
    public CardObserver snapshotSource;
    public boolean snapshotDirty;
    public int savedFirstPosition;
    public int savedTop;
    public int savedWidth;
    public int savedHeight;
    public boolean isDestroyed;
    public String pendingGroupId;
    public boolean isVisible;
    public Callback expandCallback;

    /**
     * Reports whether a new snapshot is needed. It is never needed while the container has zero
     * width or height; otherwise it is needed when the view is marked dirty or the scroll offset
     * or size changed since the last draw.
     */
    @Override
    public final boolean isEnabled() {
        ExpandableListView listView = this.listView;
        ViewGroup container = this.container;

        if (container.getWidth() == 0 || container.getHeight() == 0) {
            return false;
        } else {
            View childView = listView.getChildAt(0);
            // An empty list counts as top 0, the same value drawSnapshot records for it.
            int top = childView == null ? 0 : childView.getTop();
            return this.snapshotDirty
                    || this.savedFirstPosition != listView.getFirstVisiblePosition()
                    || this.savedTop != top
                    || container.getWidth() != this.savedWidth
                    || container.getHeight() != this.savedHeight;
        }
    }

    @Override
    public final void drawSnapshot(Canvas canvas) {
        ViewGroup container = this.container;
        DimensionUtils.prepareForDraw(container);
        container.draw(canvas);

        // The state is captured after drawing, so later isEnabled calls compare against what the
        // snapshot actually shows.
        this.snapshotDirty = false;
        ExpandableListView listView = this.listView;
        this.savedFirstPosition = listView.getFirstVisiblePosition();

        View childView = listView.getChildAt(0);
        this.savedTop = childView == null ? 0 : childView.getTop();
        this.savedWidth = container.getWidth();
        this.savedHeight = container.getHeight();
    }

    public final void syncGroupExpansion() {
        TabGroupListAdapter adapter = this.listAdapter;
        // Does nothing once the view is destroyed.
        if (!this.isDestroyed) {
            adapter.notifyDataSetChanged();

            // Loops over adapter.items but asks getGroup for each index, so both must index the
            // same entries.
            for (int i = 0; i < adapter.items.size(); i++) {
                TabGroupListItem group = adapter.getGroup(i);
                if (group.isCollapsed()) this.listView.collapseGroup(i);
                else this.listView.expandGroup(i);
            }
            this.snapshotDirty = true;
            this.expandPendingGroup();
        }
    }

    public final void expandPendingGroup() {
        ExpandableListView listView = this.listView;
        String targetId = this.pendingGroupId;

        // With no pending id nothing happens. The id is kept until a matching TabGroupEntry
        // appears, so a later sync can try again.
        if (targetId != null) {
            ArrayList items = this.listAdapter.items;
            int targetIndex = -1;

            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof TabGroupEntry) {
                    TabGroupEntry groupItem = (TabGroupEntry) item;
                    if (targetId.equals(groupItem.group.id)) {
                        targetIndex = i;
                        break;
                    }
                }
            }

            // The pending id is cleared only after a match. The posted runnable gets the group
            // index and runs after the current work on the list's message queue.
            if (targetIndex != -1) {
                listView.expandGroup(targetIndex);
                PendingGroupRunnable runnable = new PendingGroupRunnable();
                runnable.owner = this;
                runnable.groupIndex = targetIndex;
                listView.post(runnable);
                this.pendingGroupId = null;
            }
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        this.isVisible = visible;
    }
}
