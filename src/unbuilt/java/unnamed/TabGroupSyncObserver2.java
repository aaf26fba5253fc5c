/*
 * Keeps ConditionHelper in step with sync events. On a removal, the group for the local id is
 * looked up in helper.tabModel and removed if found. On a load, updateGroup receives a local id
 * from idMapper and the matching group from the model.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;

public final class TabGroupSyncObserver2 implements TabGroupSyncObserver5 {
    public ConditionHelper delegate;

    @Override
    public final void onTabGroupRemoved(LocalTabGroupId localId) {
        ConditionHelper helper = this.delegate;
        // A null id, or a group that is not found in the model, is ignored.
        if (localId != null) {
            Token tabGroupId = localId.a;
            SyncedTabGroup tabGroup = TabGroupSyncUtils2.findGroup(helper.tabModel, tabGroupId);
            if (tabGroup != null) {
                helper.removeGroup(tabGroup);
            }
        }
    }

    @Override
    public final void onTabGroupLoaded(SavedTabGroup savedTabGroup, int reason) {
        ConditionHelper helper = this.delegate;
        if (savedTabGroup != null) {
            // Loads whose savedTabGroup.b is null are skipped, but a null result from findGroup is
            // still passed to updateGroup.
            if (savedTabGroup.b != null) {
                helper.updateGroup(helper.idMapper.toLocalId(savedTabGroup.g),
                        TabGroupSyncUtils2.findGroup(helper.tabModel, savedTabGroup.b.a));
            }
        }
    }
}
