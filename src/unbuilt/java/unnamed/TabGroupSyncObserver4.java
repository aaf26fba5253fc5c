/*
 * Forwards local tab and tab-group events to the sync layer while the bridge's isNotifying flag is
 * set, and each handler does nothing otherwise. Additions and tab registrations create a saved
 * group when the sync service's d returns null for the local id. Title and visual changes go
 * through pushTabGroupToNative. Moves, updates, group updates and removals call into N only when
 * the service's b is nonzero. A removal also stores the saved tab ids in a PendingGroupRemoval
 * under the tracker's pendingRemovals, keyed by local group id.
 */
package unnamed;

import J.N;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.SavedTabGroupTab;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

// A local tab observer that sends local changes to the native side.
public final class TabGroupSyncObserver4 implements TabEventObserver {
    public TabGroupSyncBridge delegate;

    @Override
    public final void onTabMoved(Tab tab, int oldPosToRemove, int index) {
        TabGroupSyncBridge bridge = this.delegate;
        TabModel tabModel = bridge.tabModel;
        if (bridge.isNotifying) {
            // The position comes from the tab model's i3 and is logged at warning level on every
            // move, before the native check.
            int positionInGroup = tabModel.i3(tab);
            LocalTabGroupId id = LocalTabGroupIds.getLocalTabGroupId(tab);
            Log.w("cr_TG.LocalObserver", String.format(Locale.getDefault(), "movedTab positionInGroup %d out of %d", new Object[]{Integer.valueOf(positionInGroup), Integer.valueOf(tabModel.z(id.a))}));
            TabGroupUiController tabGroupSyncTracker = bridge.tabGroupSyncTracker;
            int id2 = tab.getId();
            long b = tabGroupSyncTracker.syncService.b;
            // The call into N is skipped when b is 0, but the warning above has already been
            // logged.
            if (b != 0) {
                N.VIIJO(8, id2, positionInGroup, b, id);
            }
        }
    }

    @Override
    public final void onTabGroupVisualsChanged(Token id, int openTabsCount) {
        if (this.delegate.isNotifying) {
            TabGroupSyncBridge bridge = this.delegate;
            // Visual and title changes both push the whole group, identified by its token, through
            // the bridge.
            bridge.pushTabGroupToNative(id);
        }
    }

    @Override
    public final void onTabGroupRemoved(Token tabGroupId, boolean isClosing) {
        TabGroupSyncBridge bridge = this.delegate;
        if (bridge.isNotifying) {
            TabGroupUiController tabGroupSyncTracker = bridge.tabGroupSyncTracker;
            LocalTabGroupId localGroupId = new LocalTabGroupId(tabGroupId);
            TabGroupSyncServiceImpl tabGroupSyncService = tabGroupSyncTracker.syncService;
            SavedTabGroup savedGroup = tabGroupSyncService.d(localGroupId);
            // With no saved group for the local id, a removal changes nothing.
            if (savedGroup != null) {
                PendingGroupRemoval removalProposal = new PendingGroupRemoval();
                removalProposal.savedTabIds = new HashSet();
                removalProposal.processedTabIds = new HashSet();
                removalProposal.closing = isClosing;
                ArrayList savedTabs = savedGroup.i;
                int size = savedTabs.size();
                int i = 0;
                // Collects each saved tab's b into savedTabIds, where duplicates collapse in the
                // HashSet.
                while (i < size) {
                    Object o = savedTabs.get(i);
                    i++;
                    SavedTabGroupTab savedTab = (SavedTabGroupTab) o;
                    removalProposal.savedTabIds.add(savedTab.b);
                }
                // A pending removal is queued only when the saved group lists at least one tab,
                // and its processedTabIds starts empty.
                if (!removalProposal.savedTabIds.isEmpty()) {
                    tabGroupSyncTracker.pendingRemovals.put(localGroupId, removalProposal);
                }
                // Only a removal that is not closing calls the service's f with the id and 2,
                // passes the saved group's a to N and logs the local deletion; the log happens
                // even when b is 0.
                if (!isClosing) {
                    tabGroupSyncService.f(localGroupId, 2);
                    String groupId = savedGroup.a;
                    long nativePtr = tabGroupSyncService.b;
                    if (!(nativePtr == 0)) {
                        N.VJO(197, nativePtr, groupId);
                    }
                    EventLogger.logEvent("TabGroups.Sync.LocalDeleted");
                }
            }
        }
    }

    @Override
    public final void onTabGroupAdded(Token tabGroupId) {
        TabGroupSyncBridge bridge = this.delegate;
        if (bridge.isNotifying) {
            LocalTabGroupId localGroupId = new LocalTabGroupId(tabGroupId);
            // A saved group is created only when none exists, so a repeated add for a known group
            // calls nothing.
            if (bridge.tabGroupSyncService.d(localGroupId) == null) {
                bridge.tabGroupSyncTracker.createSavedGroup(localGroupId);
            }
        }
    }

    @Override
    public final void onTabGroupUpdated(Token rootId, int status) {
        TabGroupSyncBridge bridge = this.delegate;
        if (bridge.isNotifying) {
            LocalTabGroupId localGroupId = new LocalTabGroupId(rootId);
            // Only statuses 0 and 1 are forwarded, and any other status is ignored.
            if (status == 0 || status == 1) {
                TabGroupUiController tabGroupSyncTracker = bridge.tabGroupSyncTracker;
                long nativePtr = tabGroupSyncTracker.syncService.b;
                if (!(nativePtr == 0)) {
                    N.VJO(196, nativePtr, localGroupId);
                }
            }
        }
    }

    @Override
    public final void onTabRegistered(Tab tab, boolean isInitialLoad) {
        TabGroupSyncBridge bridge = this.delegate;
        TabGroupUiController tabGroupSyncTracker = bridge.tabGroupSyncTracker;
        if (bridge.isNotifying) {
            LocalTabGroupId localTabGroupId = LocalTabGroupIds.getLocalTabGroupId(tab);
            TabGroupTabHelper.checkTab(tab);
            // A tab in a group that is already saved is added at the index i3 gives for it;
            // otherwise the whole group is created as saved.
            if (bridge.tabGroupSyncService.d(localTabGroupId) != null) {
                int tabIndexInGroup = bridge.tabModel.i3(tab);
                tabGroupSyncTracker.addTab(localTabGroupId, tab, tabIndexInGroup);
            } else {
                tabGroupSyncTracker.createSavedGroup(localTabGroupId);
            }
        }
    }

    @Override
    public final void onTabGroupTitleChanged(Token id, String newTitle) {
        if (this.delegate.isNotifying) {
            TabGroupSyncBridge bridge = this.delegate;
            bridge.pushTabGroupToNative(id);
        }
    }

    @Override
    public final void onTabUpdated(Tab tab) {
        TabGroupSyncBridge bridge = this.delegate;
        if (bridge.isNotifying) {
            LocalTabGroupId groupId = LocalTabGroupIds.getLocalTabGroupId(tab);
            // Tabs outside any group, with a null local id, are skipped.
            if (groupId != null) {
                TabGroupUiController controller = bridge.tabGroupSyncTracker;
                int tabId = tab.getId();
                long nativePtr = controller.syncService.b;
                if (!(nativePtr == 0)) {
                    N.VIJO(38, tabId, nativePtr, groupId);
                }
            }
        }
    }
}
