/*
 * Passes tab-group sync events to the host. Each loaded group is handled at once. A removal is
 * handled only when its id matches the group the host is waiting on and the store still finds that
 * group.
 */
package unnamed;

import java.util.Objects;

import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;

public final class TabGroupSyncObserver implements TabGroupSyncObserver5 {
    public TabGroupSyncHost host;

    @Override // TabGroupSyncObserver5
    public void onTabGroupLoaded(SavedTabGroup group, int groupIndex) {
        this.host.handleGroup(group);
    }

    @Override // TabGroupSyncObserver5
    public void onTabGroupRemoved(LocalTabGroupId localId) {
        TabGroupSyncHost tabGroupSyncHost = this.host;
        if (Objects.equals(tabGroupSyncHost.pendingGroupId, localId)) {
            SavedTabGroup group = tabGroupSyncHost.groupStore.findGroup(localId);
            if (group != null) {
                tabGroupSyncHost.handleGroup(group);
            }
        }
    }
}
