/*
 * On each group collapse, marks the adapter's group at that position as collapsed and sets
 * snapshotDirty on the ExpandableTabGroupView held in controller.
 */
package unnamed;

import android.widget.ExpandableListView;

public final class CollapseTrackingListener implements ExpandableListView.OnGroupCollapseListener {
    public ExpandableTabGroupView controller;

    @Override
    public final void onGroupCollapse(int i) {
        ExpandableTabGroupView expandableTabGroupView = this.controller;
        TabGroupExpandableListAdapter tabGroupExpandableListAdapter = expandableTabGroupView.listAdapter;
        tabGroupExpandableListAdapter.getGroup(i).setCollapsed(true);
        expandableTabGroupView.snapshotDirty = true;
    }
}
