/*
 * Runs tab group operations and keeps a first-in, first-out list of destroyables, one added for
 * each request sent through execute. When a result or error comes back, the oldest entry is
 * removed and destroyed in a finally block, even if the base handling throws. handleTabsAndGroups
 * either acts on tab models directly when sync is off, or builds a TabGroupRequest from tab
 * snapshots and, for a single group, its saved title and tab count. destroy clears callbacks,
 * stops observing group state and destroys every remaining entry.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class PendingTabGroupOperations extends TabOperationBase implements Disposable4 {
    public Supplier destroyableSupplier;
    public TabGroupSyncServiceImpl tabGroupSyncService;
    public ArrayList destroyables;

    @Override
    public void onResult(Object res) {
        try {
            super.onResult(res);
            OperationRequest resolved = (OperationRequest) res;
            // After the base handling, each group id in the resolved request is passed to the sync
            // service's i with true; if the service is null, no id is passed on.
            List groupIds = resolved.request.tabGroupIds;
            if (!groupIds.isEmpty()) {
                Iterator iter = groupIds.iterator();
                while (iter.hasNext()) {
                    String str = (String) iter.next();
                    TabGroupSyncServiceImpl syncService = tabGroupSyncService;
                    if (syncService != null) {
                        syncService.i(str, true);
                    }
                }
            }
        } finally {
            destroyFirstDestroyable();
        }
    }

    @Override
    public void onError(Object res) {
        try {
            super.onError(res);
        } finally {
            destroyFirstDestroyable();
        }
    }

    @Override
    public void destroy() {
        pendingCallbacks.clear();
        windowHost.getGroupState().removeObserver(this);
        // Copying and clearing the list before destroying means a destroy that calls back into
        // this object finds an empty list, so no entry is destroyed twice.
        ArrayList<Disposable4> temp = new ArrayList<>(destroyables);
        destroyables.clear();
        Iterator<Disposable4> iter = temp.iterator();
        while (iter.hasNext()) {
            iter.next().destroy();
        }
    }

    public void handleTabsAndGroups(List tabs, List tabGroupIds) {
        // With both lists empty, nothing happens and no destroyable is added.
        if (!tabs.isEmpty() || !tabGroupIds.isEmpty()) {
            if (!windowHost.getGroupState().syncEnabled) {
                Iterator tabIter = tabs.iterator();
                while (tabIter.hasNext()) {
                    Tab tab = (Tab) tabIter.next();
                    // Tabs whose id maps to no model are skipped; each found model has f4 called
                    // with the tab id.
                    TabModel tabModel = tabModelOrchestrator.getModelForTabId(tab.getId());
                    if (tabModel != null) {
                        tabModel.f4(tab.getId());
                    }
                }
            } else {
                TabGroupSyncServiceImpl syncService = tabGroupSyncService;
                ArrayList snapshots = new ArrayList(tabs.size());
                Iterator tabIter2 = tabs.iterator();
                while (tabIter2.hasNext()) {
                    Tab tab = (Tab) tabIter2.next();
                    // Each snapshot keeps only id, title and pinned state; the other slots get
                    // null, -1 or false.
                    TabSnapshot snapshot = new TabSnapshot(tab.getId(), tab.getTitle(), null, -1, -1, tab.getIsPinned(), false);
                    snapshots.add(snapshot);
                }
                String mTitle = null;
                int mTabCount = 0;
                // Title and count come from the saved group only when exactly one id is given and
                // the service finds that group; a null group title becomes an empty string. In any
                // other case the request carries a null title and count 0.
                if (tabGroupIds.size() == 1) {
                    if (syncService != null) {
                        SavedTabGroup group = syncService.c((String) tabGroupIds.get(0));
                        if (group != null) {
                            mTitle = group.c == null ? "" : group.c;
                            mTabCount = group.i.size();
                        }
                    }
                }
                TabGroupRequest request = new TabGroupRequest(
                        1,
                        snapshots,
                        Collections.emptyMap(),
                        false,
                        false,
                        tabGroupIds,
                        mTitle,
                        mTabCount,
                        -1,
                        0,
                        null
                );
                WindowHostSupplier supplier = (WindowHostSupplier) destroyableSupplier;
                // The entry is added before execute, so a result arriving during execute finds it.
                // Entries pair with requests by order: two requests followed by one result destroy
                // the first entry.
                destroyables.add((Disposable4) supplier.get());
                execute(request);
            }
        }
    }

    public void destroyFirstDestroyable() {
        ArrayList<Disposable4> list = destroyables;
        if (!list.isEmpty()) {
            // remove(0) gives the first-in, first-out order; an empty list makes this a no-op.
            list.remove(0).destroy();
        }
    }

    public PendingTabGroupOperations(Context context, TabModelOrchestrator orchestrator, TabGroupHost tabGroupHost) {
        super(context, orchestrator, tabGroupHost);
    }
}
