/*
 * Listens to tab model events and forwards them to tab group sync through the shared
 * TabGroupSyncBridge. A reorder passes the tab id, title and local group id to a native call. It
 * then logs events whose choice depends on the sync service's e for the tab's group and for the
 * tab itself. Every other event acts only while state.isNotifying is true, and pushes the affected
 * tabs to the bridge's tracker, either one at a time or as a list.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Collections;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.SavedTabGroupTab;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupSyncObserver3 implements TabModelObserver {
   public TabGroupSyncBridge state;

   @Override
   public final void onTabReordered(Tab tab, int fromPosition, int toPosition) {
      LocalTabGroupId localId = LocalTabGroupIds.getLocalTabGroupId(tab);
      TabGroupSyncBridge state = this.state;
      TabGroupSyncServiceImpl tabGroupSyncService = state.tabGroupSyncService;
      int tabId = tab.getId();
      String title = tab.getTitle();
      long b = tabGroupSyncService.b;
      // The native call is skipped when the service's b is 0.
      if (b != 0) {
         N.VIJOO(14, tabId, b, localId, title);
      }

      // Tabs outside a local group skip all of the logging below.
      if (localId != null) {
         SavedTabGroup savedTabGroup = tabGroupSyncService.d(localId);
         if (savedTabGroup != null) {
            String syncId = savedTabGroup.f;
            // A non-null sync id for which e returns true logs the remotely created event; a null
            // id or a false result logs the locally created one.
            if (syncId != null && tabGroupSyncService.e(syncId)) {
               EventLogger.logEvent("TabGroups.Sync.SelectedTabInRemotelyCreatedGroup");
            } else {
               EventLogger.logEvent("TabGroups.Sync.SelectedTabInLocallyCreatedGroup");
            }

            int tabId3 = tab.getId();
            ArrayList groupTabs = savedTabGroup.i;
            SavedTabGroupTab savedTab = null;
            // Finds the saved tab whose b matches the tab id. b is boxed, so it is checked for
            // null before the comparison unboxes it, and no match leaves savedTab null.
            for (int i = 0; i < groupTabs.size(); i++) {
               SavedTabGroupTab candidateTab = (SavedTabGroupTab) groupTabs.get(i);
               if (candidateTab.b != null && candidateTab.b == tabId3) {
                  savedTab = candidateTab;
                  break;
               }
            }

            String syncId2 = savedTab != null ? savedTab.g : null;
            if (syncId2 != null && tabGroupSyncService.e(syncId2)) {
               int sessionTabId = tab.getId();
               // The two events are logged only when add on pendingTabGroups returns true for this
               // tab id.
               if (state.pendingTabGroups.add(sessionTabId)) {
                  EventLogger.logEvent("MobileCrossDeviceTabJourney");
                  EventLogger.logEvent("TabGroups.Sync.SelectedRemotelyUpdatedTabInSession");
               }
            }
         }
      }
   }

   @Override
   public final void onTabClosePending(Tab tab) {
      TabGroupSyncBridge state = this.state;
      // Only grouped tabs are handled. When updateTab with true returns false, the tab is added to
      // its group at the index that indexOf gives for it in the filter's list of that group's
      // tabs.
      if (state.isNotifying && tab.getTabGroupId() != null) {
         TabGroupUiController tracker = state.tabGroupSyncTracker;
         LocalTabGroupId localId = LocalTabGroupIds.getLocalTabGroupId(tab);
         if (localId != null) {
            if (!tracker.updateTab(tab, true)) {
               tracker.addTabToGroup(localId, tab, tracker.filter.getGroupTabs(localId.a).indexOf(tab));
            }
         }
      }
   }

   @Override
   public final void onTabShown(Tab tab, boolean incognito) {
      TabGroupSyncBridge state = this.state;
      // Only grouped tabs are pushed, and only when the second argument is true.
      if (state.isNotifying && tab.getTabGroupId() != null && incognito) {
         state.tabGroupSyncTracker.updateTabs(Collections.singletonList(tab));
      }
   }

   @Override
   public final void onTabsRestored(ArrayList tabs, boolean wasIncognito) {
      TabGroupSyncBridge state = this.state;
      if (state.isNotifying && !tabs.isEmpty()) {
         tabs.size();
         TabGroupUiController tracker = state.tabGroupSyncTracker;
         tracker.updateTabs(tabs);
      }
   }

   @Override
   public final void onTabNavigated(int unused, int tabId, Tab tab, boolean isNative) {
      LocalTabGroupId localId = LocalTabGroupIds.getLocalTabGroupId(tab);
      TabGroupSyncBridge state = this.state;
      // After refreshing the tab's helper, the tab is added to its group again at its current
      // index in the tab model.
      if (state.isNotifying && localId != null) {
         TabGroupTabHelper.refresh(tab);
         TabGroupUiController tracker = state.tabGroupSyncTracker;
         tracker.addTabToGroup(localId, tab, state.tabModel.indexOf(tab));
      }
   }

   @Override
   public final void onTabsUndoClosed(ArrayList tabs, boolean allowDialog, boolean incognito) {
      TabGroupSyncBridge state = this.state;
      if (state.isNotifying && !tabs.isEmpty()) {
         tabs.size();
         TabGroupUiController tracker = state.tabGroupSyncTracker;
         tracker.updateTabs(tabs);
      }
   }

   @Override
   public final void onTabsDeleted(ArrayList tabs, boolean allowDialog) {
      TabGroupSyncBridge state = this.state;
      if (state.isNotifying && !tabs.isEmpty()) {
         tabs.size();
         TabGroupUiController tracker = state.tabGroupSyncTracker;
         int size = tabs.size();
         // Only grouped tabs are passed to updateTab, with false, unlike the true used for a
         // pending close.
         for (int i = 0; i < size; i++) {
            Tab tab = (Tab) tabs.get(i);
            if (tab.getTabGroupId() != null) {
               tracker.updateTab(tab, false);
            }
         }
      }
   }

   @Override
   public final void onIncognitoChanged(boolean isIncognito) {
      TabGroupSyncBridge state = this.state;
      if (state.isNotifying) {
         TabGroupUiController tracker = state.tabGroupSyncTracker;
         // Every incognito change, in either direction, resends the tabs that PendingTabQueue
         // takes from the tab model.
         tracker.updateTabs(PendingTabQueue.getPendingTabs(state.tabModel));
      }
   }
}
