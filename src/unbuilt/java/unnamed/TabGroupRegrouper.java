/*
 * When the owning orchestrator has its tabs loaded, regroupTabs posts two regroup requests to the
 * tab group orchestrator. One covers the open tabs and one covers saved groups from the sync
 * service; both carry the same time and share one counter. The loaded flag is then cleared, so
 * later calls do nothing until it is set again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupRegrouper implements RegroupCallback {
    public ArchivedTabModelOrchestrator owner;

    @Override
    public final void regroupTabs() {
        final ArchivedTabModelOrchestrator archivedTabModelOrchestrator = this.owner;
        TabGroupOrchestrator tabGroupOrchestrator = archivedTabModelOrchestrator.mTabGroupOrchestrator;
        if (archivedTabModelOrchestrator.mTabsLoaded) {
            TabGroupSyncServiceImpl tabGroupSyncServiceImpl = tabGroupOrchestrator.syncService;
            // If the orchestrator is not ready, nothing is posted, yet the loaded flag is still
            // cleared below.
            if (tabGroupOrchestrator.readiness.isReady()) {
                tabGroupOrchestrator.helper.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Open tabs are copied into a new list, so the request holds a snapshot rather
                // than the live collection.
                ArrayList tabs = new ArrayList();
                ArrayList groups = new ArrayList();
                Iterator iterator = tabGroupOrchestrator.openTabs.iterator();
                while (iterator.hasNext()) {
                    tabs.add((Tab) iterator.next());
                }
                // The counter starts at 2, one per posted request, and the same instance goes into
                // both requests.
                AtomicInteger atomicInteger = new AtomicInteger(2);
                RegroupRequest regroupRequest = new RegroupRequest((byte) 1);
                regroupRequest.orchestrator = tabGroupOrchestrator;
                regroupRequest.tabs = tabs;
                regroupRequest.timestamp = currentTimeMillis;
                regroupRequest.pending = atomicInteger;
                tabGroupOrchestrator.post(regroupRequest);
                // Each String from b() is passed to c(); only non-null results whose h is non-null
                // are collected.
                for (String groupId : tabGroupSyncServiceImpl.b()) {
                    SavedTabGroup group = tabGroupSyncServiceImpl.c(groupId);
                    if (group != null && group.h != null) {
                        groups.add(group);
                    }
                }
                RegroupRequest regroupRequest2 = new RegroupRequest((byte) 0);
                regroupRequest2.orchestrator = tabGroupOrchestrator;
                regroupRequest2.tabs = groups;
                regroupRequest2.timestamp = currentTimeMillis;
                regroupRequest2.pending = atomicInteger;
                tabGroupOrchestrator.post(regroupRequest2);
            }
            archivedTabModelOrchestrator.mTabsLoaded = false;
        }
    }
}
