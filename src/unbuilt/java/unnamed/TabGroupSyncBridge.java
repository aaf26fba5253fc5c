/*
 * Pushes a local tab group's title and color to native sync code. The group must exist in this
 * bridge's tab model; the title and color are then read through the tracker's own tab model, and
 * the native call is made with the sync service's native pointer.
 */
package unnamed;

import J.N;

import java.util.HashSet;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupSyncBridge {
    public HashSet pendingTabGroups;
    public TabGroupSyncObserver3 tabGroupStore;
    public TabGroupSyncObserver4 tabGroupObserver;
    public boolean isNotifying;
    public TabGroupSyncServiceImpl tabGroupSyncService;
    public TabGroupMapper tabGroupMapper;
    public TabGroupUiController tabGroupSyncTracker;
    public TabModel tabModel;

    public final void pushTabGroupToNative(Token tabGroupId) {
        if (this.tabModel.containsTabGroup(tabGroupId)) {
            TabGroupUiController tabGroupSyncTracker = this.tabGroupSyncTracker;
            LocalTabGroupId localTabGroupId = new LocalTabGroupId(tabGroupId);
            tabGroupSyncTracker.getClass();
            // The defaults are an empty title and color 0, and they are kept when the tracker's
            // tab model lacks the group.
            String str = new String();
            int i = 0;
            TabModel tabModel = tabGroupSyncTracker.tabModel;
            // This checks the tracker's tab model, a separate field from this bridge's model,
            // before reading title and color.
            if (tabModel.containsTabGroup(tabGroupId)) {
                String tabGroupTitle = tabModel.getTabGroupTitle(tabGroupId);
                if (tabGroupTitle != null) {
                    str = tabGroupTitle;
                }
                i = tabModel.getTabGroupColor(tabGroupId);
                // A color of -1 is sent as 0.
                if (i == -1) {
                    i = 0;
                }
            }
            long longValue = tabGroupSyncTracker.syncService.nativePtr;
            // Nothing is sent when the native pointer is 0.
            if (longValue != 0) {
                N.VIJOO(17, i, longValue, localTabGroupId, str);
            }
        }
    }
}
