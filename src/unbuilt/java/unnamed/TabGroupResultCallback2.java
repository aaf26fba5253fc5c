/*
 * Callback that, for any result code other than 2, looks up or creates the tab group for
 * groupToken and title from sync and then deletes it from the tab model.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupResultCallback2 implements Callback {
    public TabGroupSyncDependencies host;
    public Token groupToken;
    public String title;

    @Override
    public void onResult(Object erased) {
        TabGroupSyncDependencies discarder = this.host;
        Token token = this.groupToken;
        String s = this.title;
        // The result must be a non-null Integer; null fails when unboxed.
        int resultCode = (Integer) erased;

        TabGroupSyncServiceImpl tabGroupService = discarder.tabGroupSyncService;
        TabModel tabModel = discarder.tabModel;

        if (resultCode == 2) {
            return;
        }

        // Uses the host's context, tab model and sync service; a null group ends the callback
        // without deleting anything.
        TabGroupInfo groupInfo = TabGroupUtils.getOrCreateGroupFromSync(
                discarder.context, tabModel, tabGroupService, token, s);

        if (groupInfo == null) {
            return;
        }

        TabGroupUtils.deleteGroup(tabModel, tabGroupService, groupInfo, groupInfo.groupId, false);
    }
}
