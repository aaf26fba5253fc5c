/*
 * Forwards tab group sync events to a ConditionHelper. Each group is resolved through
 * TabGroupSyncUtils2.getTabGroup using the helper's profile and sync service. When the helper has
 * no sync service, the event is dropped.
 */
package unnamed;

import org.chromium.components.data_sharing.GroupData;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupObserver4 implements TabGroupSyncListener3 {
    public ConditionHelper owner;

    @Override
    public final void onGroupAdded(GroupData groupData) {
        ConditionHelper owner = this.owner;
        TabGroupSyncServiceImpl syncService = owner.syncService;

        if(syncService != null) {
            // Added and changed events take the same path, and updateGroup receives whatever the
            // lookup returns, null included.
            owner
                    .updateGroup(groupData, TabGroupSyncUtils2
                            .getTabGroup(owner.profile, groupData.b.a,
                                    syncService));
        }
    }

    @Override
    public final void onGroupChanged(GroupData groupData) {
        ConditionHelper owner = this.owner;
        TabGroupSyncServiceImpl syncService = owner.syncService;

        if(syncService != null) {
            owner
                    .updateGroup(groupData, TabGroupSyncUtils2
                            .getTabGroup(owner.profile, groupData.b.a,
                                    syncService));
        }
    }

    @Override
    public final void onGroupRemoved(String groupId) {
        ConditionHelper conditionHelper = this.owner;
        TabGroupSyncServiceImpl syncService = conditionHelper.syncService;

        if(syncService != null) {
            SyncedTabGroup tabGroup = TabGroupSyncUtils2
                    .getTabGroup(conditionHelper.profile, groupId, syncService);

            // A removal whose group cannot be found is ignored.
            if(tabGroup != null) {
                conditionHelper.removeGroup(tabGroup);
            }
        }
    }

}
