/*
 * Handles the resolved result for a clicked tab-group search suggestion. If the tab model already
 * holds the saved group's local id, it passes an OpenTabGroupAction, carrying the query, sync
 * service and model, to the activity's q3 and logs a click event. Otherwise it looks for the
 * window that holds the group and opens the launch intent there.
 */
package unnamed;

import android.content.Intent;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;
import org.chromium.url.GURL;

public final class SearchSuggestionClickHandler implements Callback {
    public ChromeTabbedActivity activity;
    public SavedTabGroup tabGroup;
    public TabModel tabModel;
    public String query;
    public TabGroupSyncServiceImpl syncService;
    public Intent intent;

    @Override
    public final void onResult(Object result) {
        ChromeTabbedActivity tabbedActivity = this.activity;
        SavedTabGroup savedGroup = this.tabGroup;
        TabModel model = this.tabModel;
        String searchQuery = this.query;
        TabGroupSyncServiceImpl service = this.syncService;
        Intent launchIntent = this.intent;
        TabModelOrchestrator orchestrator = (TabModelOrchestrator) result;
        Set activities = ChromeTabbedActivity.P3;
        LocalTabGroupId localGroupId = savedGroup.b;
        GURL url = LocalTabGroupIds.DEFAULT_URL;
        if (model.containsTabGroup(localGroupId.a)) {
            OpenTabGroupAction action = new OpenTabGroupAction();
            action.activity = tabbedActivity;
            action.query = searchQuery;
            action.syncService = service;
            action.tabModel = model;
            tabbedActivity.q3(action);
            // The click is logged only on the same-window path; the other path logs nothing.
            EventLogger.logEvent("TabGroups.HubSearchTabGroupSuggestionClicked");
        } else {
            SharedCacheHolder holder = SharedCacheHolder.getInstance();
            // The false argument is passed to findWindowId as given.
            int windowId = holder.findWindowId(savedGroup.b.a, false);
            // A window id of -1 means no window holds the group, and nothing happens.
            if (windowId != -1) {
                ActivityValidator.openInWindow(tabbedActivity, launchIntent, windowId);
            }
        }
    }
}
