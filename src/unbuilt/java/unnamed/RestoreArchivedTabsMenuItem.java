/*
 * Menu item that restores archived tabs and tab groups. It enables itself only when there are
 * items to show, and it records usage histograms after each restore.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class RestoreArchivedTabsMenuItem extends TabGroupItemModel {
    public ArchivedTabsDelegate archivedTabs;

    @Override
    public final boolean isNotPlaceholder() {
        return false;
    }

    public RestoreArchivedTabsMenuItem(int itemId, int titleId, int activatedIconId, int deactivatedIconId, int menuItemOrder, Integer tint, Drawable icon) {
        super(itemId, titleId, activatedIconId, deactivatedIconId, menuItemOrder, tint, icon);
    }

    @Override
    public final void updateItems(List tabItemInfos) {
        // An empty list gives count 0 and disabled, while three items give count 3 and enabled.
        boolean enabled = tabItemInfos.size() > 0;
        updateCount(tabItemInfos.size(), enabled);
    }

    @Override
    public final boolean sendSyncRequest(ArrayList tabsToCreate, ArrayList groupsToCreate, ItemHolder3 item) {
        // Throws NullPointerException here, before any restore work, if archivedTabs is unset.
        this.archivedTabs.getClass();
        // The recorded tab count is the size of the list as passed in, read before restoreTabs
        // runs.
        int tabCount = tabsToCreate.size();
        TabModelBridge tabModelBridge = this.archivedTabs.bridge;
        tabModelBridge.restoreTabs(tabsToCreate, groupsToCreate);
        // Undo is offered before any metric is recorded. The last histogram logs whatever count
        // launchTabGroupSync returns for the groups.
        tabModelBridge.showUndo(2);
        HistogramRecorder.recordCount(tabCount, "Tabs.RestoreArchivedTabsMenuItem.TabCount");
        EventLogger.logEvent("Tabs.RestoreArchivedTabsMenuItem");
        HistogramRecorder.recordCount(groupsToCreate.size(), "TabGroups.RestoreArchivedTabsMenuItem.TabGroupCount");
        HistogramRecorder.recordCount(tabModelBridge.launchTabGroupSync(groupsToCreate), "TabGroups.RestoreArchivedTabsMenuItem.TabGroupTabCount");
        // Reports success whenever the restore and metric calls return without throwing.
        return true;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }
}
