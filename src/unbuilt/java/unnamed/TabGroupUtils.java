/*
 * Static helpers that add tabs to a tab group, close or delete groups, and find which tab model or
 * window holds a group, with an optional sync service behind them. Most paths start from a
 * TabGroupInfo carrying a local group Token and a sync group id, either of which may be null.
 * resolveGroupToken and isTabGroupUsable decide whether a group can be targeted, getModelForToken
 * and getTabsInGroup find where its tabs live, and closeGroupTabs, deleteGroup and
 * reopenGroupFromSync act on it. Cross-window lookups go through the registry from
 * SharedCacheHolder and need TAB_GROUPS_ACROSS_WINDOWS; isTabGroupSyncEnabled also needs
 * TAB_GROUP_SYNC.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.SavedTabGroupTab;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public abstract class TabGroupUtils {
    /**
     * Puts the given tabs into the group described by tabGroupInfo. It returns early for a null or
     * empty list, an unresolvable group, or tabs that all carry the group token already. If this
     * model contains the group, the work stays in this model; otherwise, with cross-window groups
     * on, it finds the window holding the group and a tab there to anchor to, then moves the tabs
     * to that window. Both successful paths finish the store's controller when a store is given.
     */
    public static void addTabsToGroup(TabModel tabModel, List list, TabGroupInfo tabGroupInfo,
            TabGroupSyncServiceImpl tabGroupSyncServiceImpl, Closer closer, TabGroupStore tabGroupStore,
            boolean activate) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // resolveGroupToken may close the group's closing tabs and reopen it from sync before it
        // returns a token.
        Token groupToken = resolveGroupToken(tabModel, tabGroupInfo, tabGroupSyncServiceImpl, closer);
        if (groupToken == null) {
            return;
        }
        boolean allInGroup = true;
        // allInGroup starts true, so it ends true only when every tab's group id equals the token;
        // a single outsider is enough to continue.
        for (Tab tab : (List<Tab>) list) {
            allInGroup &= groupToken.equals(tab.getTabGroupId());
        }
        if (allInGroup) {
            return;
        }
        if (tabModel.containsTabGroup(groupToken)) {
            tabModel.i2(list, groupToken, null, 1);
            if (tabGroupStore != null) {
                ((AutoHideController) tabGroupStore.controller).finish(true);
            }
            return;
        }
        // A group missing from this model can only be reached in another window, which needs the
        // cross-window feature and a local token.
        if (!ChromeFeatureList.TAB_GROUPS_ACROSS_WINDOWS.isEnabled() || tabGroupInfo == null) {
            return;
        }
        Token token = tabGroupInfo.groupToken;
        if (token == null) {
            return;
        }
        int windowId = SharedCacheHolder.getInstance().findWindowForGroup(token, false);
        // -1 is treated as no window holding the group, so there is nowhere to move the tabs.
        if (windowId == -1) {
            return;
        }
        boolean isIncognito = tabModel.isIncognito();
        TabModelOrchestrator orchestrator = SharedCacheHolder.getInstance().getOrchestrator(windowId);
        int targetTabId = -1;
        boolean searchSavedTabs = true;
        // When the target window's orchestrator exists, a tab of the group is searched in its
        // model of the same incognito mode; saved tabs are consulted only if none was found and
        // that window's tab state is not yet initialized.
        if (orchestrator != null) {
            targetTabId = TabGroupCountHelper.findTabIdInGroup(token, orchestrator.getTabModel(isIncognito));
            searchSavedTabs = targetTabId == -1 && !orchestrator.tabStateInitialized;
        }
        // Fall back to the first saved tab of the group that still has a local id.
        if (searchSavedTabs && !isIncognito && tabGroupSyncServiceImpl != null) {
            String syncGroupId = tabGroupInfo.syncGroupId;
            SavedTabGroup savedTabGroup;
            if (syncGroupId != null) {
                savedTabGroup = tabGroupSyncServiceImpl.c(syncGroupId);
            } else {
                savedTabGroup = tabGroupSyncServiceImpl.d(new LocalTabGroupId(token));
            }
            if (savedTabGroup != null) {
                ArrayList savedTabs = savedTabGroup.i;
                int size = savedTabs.size();
                // If no saved tab yields an id, targetTabId stays -1 and nothing is moved.
                for (int index = 0; index < size; index++) {
                    Integer localTabId = ((SavedTabGroupTab) savedTabs.get(index)).b;
                    if (localTabId != null) {
                        targetTabId = localTabId;
                        break;
                    }
                }
            }
        }
        if (targetTabId == -1) {
            return;
        }
        Activity activity = ActivityValidator.getActivityForWindow(windowId);
        // A null activity still proceeds; only a finishing one stops the move, so tabs are not
        // sent into a closing window.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        // Only tabs passing tabModel.b4 are collected for the F2 call, but the full list is then
        // passed to moveTabsToWindow.
        ArrayList tabsInModel = new ArrayList<>();
        for (Tab tab : (List<Tab>) list) {
            if (tabModel.b4(tab)) {
                tabsInModel.add(tab);
            }
        }
        if (!tabsInModel.isEmpty()) {
            tabModel.F2().d(tabsInModel, true, false, null);
        }
        TabCreatorManager.getInstance().moveTabsToWindow(windowId, list, -1, targetTabId, activate);
        if (tabGroupStore != null) {
            ((AutoHideController) tabGroupStore.controller).finish(true);
        }
    }

    /**
     * Runs closeClosingTabs on the model holding the group. With sync on it first redirects
     * through getModelForToken and stops if that gives null; otherwise it uses the given model
     * directly. A null token does nothing.
     */
    public static void closeGroupTabs(Token token, TabModel tabModel) {
        if (token == null) {
            return;
        }
        if (isTabGroupSyncEnabled()) {
            TabModel modelForToken = getModelForToken(token, tabModel);
            if (modelForToken == null) {
                return;
            }
            closeClosingTabs(token, modelForToken);
            return;
        }
        closeClosingTabs(token, tabModel);
    }

    /**
     * Collects the group's tabs whose isClosing is true and only then passes each id to
     * tabModel.f4, so nothing acts on tabs while the collection is still being walked. A null W()
     * result does nothing.
     */
    public static void closeClosingTabs(Token token, TabModel tabModel) {
        TabModelBase tabs = tabModel.W();
        if (tabs == null) {
            return;
        }
        ArrayList closingTabs = new ArrayList<>();
        Iterator iterator = tabs.iterator();
        // When the collection gives no iterator, it is scanned by index instead, skipping null
        // slots.
        if (iterator != null) {
            for (Tab tab : (Iterable<Tab>) tabs) {
                if (tab.isClosing() && token.equals(tab.getTabGroupId())) {
                    closingTabs.add(tab);
                }
            }
        } else {
            for (int i = 0; i < tabs.getCount(); i++) {
                Tab tabAt = tabs.getTabAt(i);
                if (tabAt != null && tabAt.isClosing() && token.equals(tabAt.getTabGroupId())) {
                    closingTabs.add(tabAt);
                }
            }
        }
        int size = closingTabs.size();
        for (int i = 0; i < size; i++) {
            Tab tab = (Tab) closingTabs.get(i);
            tabModel.f4(tab.getId());
        }
    }

    /**
     * Ends a group both in the tab model and through a native call on the sync service. deleteMode
     * chooses how the local tabs go; every path except mode 2 with cross-window groups off then
     * makes the native call with the sync id, unless a close request was already handed off.
     */
    public static void deleteGroup(TabModel tabModel, TabGroupSyncServiceImpl tabGroupSyncServiceImpl,
            TabGroupInfo tabGroupInfo, int deleteMode, boolean allowUndo) {
        Token token = tabGroupInfo.groupToken;
        String syncGroupId = tabGroupInfo.syncGroupId;
        // Only a missing token is filled in, from the saved group's local id; a token that is
        // already present is never replaced.
        if (token == null && tabGroupSyncServiceImpl != null && syncGroupId != null) {
            SavedTabGroup savedTabGroup = tabGroupSyncServiceImpl.c(syncGroupId);
            if (savedTabGroup != null) {
                LocalTabGroupId localTabGroupId = savedTabGroup.b;
                if (localTabGroupId != null) {
                    token = localTabGroupId.a;
                }
            }
        }
        // The recorded action tells whether a local token was known at deletion.
        if (token != null) {
            ActionRecorder.record("SyncedTabGroup.DeleteWithLocal");
        } else {
            ActionRecorder.record("SyncedTabGroup.DeleteWithoutLocal");
        }
        // Mode 0 builds a close request on this model and honors allowUndo; if the builder is null
        // it falls back to closeGroupTabs. A handed-off request returns before the native call.
        if (deleteMode == 0) {
            if (token != null) {
                GroupCloseRequestBuilder builder = GroupCloseRequest.forGroup(token, tabModel);
                if (builder != null) {
                    builder.hideTabGroups = false;
                    GroupCloseRequest request = builder.build();
                    tabModel.K3().f(request, allowUndo, null);
                    return;
                }
                closeGroupTabs(token, tabModel);
            }
            if (tabGroupSyncServiceImpl != null && syncGroupId != null) {
                long nativePointer = tabGroupSyncServiceImpl.b;
                // A zero native pointer skips the native call.
                if (nativePointer != 0L) {
                    N.VJO(197, nativePointer, syncGroupId);
                }
            }
        } else if (deleteMode == 1) {
            if (token != null) {
                closeGroupTabs(token, tabModel);
            }
            if (tabGroupSyncServiceImpl != null && syncGroupId != null) {
                long nativePointer = tabGroupSyncServiceImpl.b;
                if (nativePointer != 0L) {
                    N.VJO(197, nativePointer, syncGroupId);
                }
            }
        } else if (deleteMode == 2) {
            // Mode 2 targets the model holding the group and never allows undo; with cross-window
            // groups off it does nothing at all, not even the native call.
            if (ChromeFeatureList.TAB_GROUPS_ACROSS_WINDOWS.isEnabled()) {
                if (token != null) {
                    TabModel groupModel = getModelForToken(token, tabModel);
                    if (groupModel != null) {
                        GroupCloseRequestBuilder builder = GroupCloseRequest.forGroup(token, groupModel);
                        if (builder != null) {
                            builder.hideTabGroups = false;
                            GroupCloseRequest request = builder.build();
                            groupModel.K3().f(request, false, null);
                            return;
                        }
                        closeGroupTabs(token, groupModel);
                    }
                }
                if (tabGroupSyncServiceImpl != null && syncGroupId != null) {
                    long nativePointer = tabGroupSyncServiceImpl.b;
                    if (nativePointer != 0L) {
                        N.VJO(197, nativePointer, syncGroupId);
                    }
                }
            }
        } else {
            if (token != null) {
                closeGroupTabs(token, tabModel);
            }
            if (tabGroupSyncServiceImpl != null && syncGroupId != null) {
                long nativePointer = tabGroupSyncServiceImpl.b;
                if (nativePointer != 0L) {
                    N.VJO(197, nativePointer, syncGroupId);
                }
            }
        }
    }

    /**
     * Builds a TabGroupInfo for a group named by a token, a sync id, or both. With sync on, a
     * saved group fetched by the sync id, or else by the token, wins, using the model holding the
     * group and the saved tab count. Otherwise a token yields info with the local tab count, and a
     * lone sync id yields info from the saved group on this model. With neither, or no saved
     * group, the result is null.
     */
    public static TabGroupInfo getOrCreateGroupFromSync(Context context, TabModel tabModel,
            TabGroupSyncServiceImpl tabGroupSyncServiceImpl, Token token, String syncGroupId) {
        PinnedTabsChecker pinnedTabsChecker = new PinnedTabsChecker(context, tabGroupSyncServiceImpl, tabModel);
        boolean syncEnabled = isTabGroupSyncEnabled();
        List emptyList = Collections.EMPTY_LIST;
        TabGroupInfo result = null;
        if (syncEnabled && tabGroupSyncServiceImpl != null) {
            SavedTabGroup savedTabGroup;
            if (syncGroupId != null) {
                savedTabGroup = tabGroupSyncServiceImpl.c(syncGroupId);
            } else if (token != null) {
                savedTabGroup = tabGroupSyncServiceImpl.d(new LocalTabGroupId(token));
            } else {
                savedTabGroup = null;
            }
            if (savedTabGroup != null) {
                LocalTabGroupId localTabGroupId = savedTabGroup.b;
                if (localTabGroupId == null && token != null) {
                    localTabGroupId = new LocalTabGroupId(token);
                    // Assigns the local id on the saved group object the service returned, not on
                    // a copy made here.
                    savedTabGroup.b = localTabGroupId;
                }
                if (token == null) {
                    if (localTabGroupId != null) {
                        token = localTabGroupId.a;
                    } else {
                        token = null;
                    }
                }
                // The token may still be null here, in which case getModelForToken returns
                // tabModel unchanged.
                TabModel modelForToken = getModelForToken(token, tabModel);
                int tabCount = pinnedTabsChecker.getSavedTabCount(savedTabGroup);
                LocalTabGroupId currentLocalId = savedTabGroup.b;
                // The token passed on is the saved group's local id, which the step above may have
                // just set.
                return TabGroupInfo.create(context, modelForToken, currentLocalId != null ? currentLocalId.a : null,
                        savedTabGroup, tabCount, emptyList);
            }
        }
        if (token != null) {
            result = TabGroupInfo.create(context, getModelForToken(token, tabModel), token, null,
                    pinnedTabsChecker.getTabCount(token), emptyList);
        } else if (syncGroupId != null && tabGroupSyncServiceImpl != null) {
            SavedTabGroup savedTabGroup = tabGroupSyncServiceImpl.c(syncGroupId);
            if (savedTabGroup != null) {
                int tabCount = pinnedTabsChecker.getSavedTabCount(savedTabGroup);
                LocalTabGroupId localTabGroupId = savedTabGroup.b;
                result = TabGroupInfo.create(context, tabModel, localTabGroupId != null ? localTabGroupId.a : null,
                        savedTabGroup, tabCount, emptyList);
            }
        }
        return result;
    }

    /**
     * Returns the group's tabs from tabModel.L1. A null token gives the immutable empty list.
     */
    public static List getTabsInGroup(Token token, TabModel tabModel) {
        if (token == null) {
            return Collections.EMPTY_LIST;
        }
        List groupTabs = tabModel.L1(token);
        // A non-empty result, or sync being off, is returned as it is, even when empty; only
        // otherwise is every tab in W() scanned for a matching group id.
        if (!groupTabs.isEmpty() || !isTabGroupSyncEnabled()) {
            return groupTabs;
        }
        ArrayList matchingTabs = new ArrayList<>();
        TabModelBase tabs = tabModel.W();
        if (tabs == null) {
            return matchingTabs;
        }
        if (tabs.iterator() != null) {
            for (Tab tab : (Iterable<Tab>) tabs) {
                if (token.equals(tab.getTabGroupId())) {
                    matchingTabs.add(tab);
                }
            }
        } else {
            for (int i = 0; i < tabs.getCount(); i++) {
                Tab tabAt = tabs.getTabAt(i);
                if (tabAt != null && token.equals(tabAt.getTabGroupId())) {
                    matchingTabs.add(tabAt);
                }
            }
        }
        return matchingTabs;
    }

    /**
     * Returns the token under which tabs can join the group, or null. Groups rejected by
     * isTabGroupUsable give null, and groups that are not local-only give their own token. A
     * local-only group with sync on and a service, closer and sync id is reopened from sync after
     * its closing tabs are closed, and its token becomes the saved group's local id.
     */
    public static Token resolveGroupToken(TabModel tabModel, TabGroupInfo tabGroupInfo,
            TabGroupSyncServiceImpl tabGroupSyncServiceImpl, Closer closer) {
        if (tabGroupInfo == null) {
            return null;
        }
        Token token = tabGroupInfo.groupToken;
        String syncGroupId = tabGroupInfo.syncGroupId;
        if (!isTabGroupUsable(tabGroupInfo, tabGroupSyncServiceImpl, closer)) {
            return null;
        }
        if (!isLocalOnlyGroup(tabGroupInfo)) {
            if (tabGroupInfo.state == 3) {
                return null;
            }
            return token;
        } else if (isTabGroupSyncEnabled() && tabGroupSyncServiceImpl != null && closer != null && syncGroupId != null) {
            if (token != null) {
                closeGroupTabs(token, tabModel);
            }
            // With a null context no other window is launched, even if the group is open
            // elsewhere; the saved group's local id is still returned below.
            reopenGroupFromSync(null, tabModel, tabGroupSyncServiceImpl, closer, syncGroupId);
            SavedTabGroup savedTabGroup = tabGroupSyncServiceImpl.c(syncGroupId);
            if (savedTabGroup == null || savedTabGroup.b == null) {
                return null;
            }
            return savedTabGroup.b.a;
        } else {
            return null;
        }
    }

    /**
     * Switches to another window's model of the same incognito mode when this model has no tabs of
     * the group and cross-window groups are on. Any failed lookup keeps tabModel, so the result is
     * non-null whenever tabModel is.
     */
    public static TabModel getModelForToken(Token token, TabModel tabModel) {
        if (token != null && getTabsInGroup(token, tabModel).isEmpty()
                && ChromeFeatureList.TAB_GROUPS_ACROSS_WINDOWS.isEnabled()) {
            TabGroupModelRegistry registry = SharedCacheHolder.getInstance();
            // The second argument follows isTabGroupSyncEnabled here, while the other callers pass
            // a fixed value.
            int windowId = registry.findWindowForGroup(token, isTabGroupSyncEnabled());
            if (windowId != -1) {
                TabModelOrchestrator orchestrator = registry.getOrchestrator(windowId);
                if (orchestrator != null) {
                    TabModel windowModel = orchestrator.getTabModel(tabModel.isIncognito());
                    if (windowModel != null) {
                        tabModel = windowModel;
                    }
                }
            }
        }
        return tabModel;
    }

    /**
     * True only when the window reported by findWindowForGroup(token, false) has an orchestrator
     * whose non-incognito model contains the group; any missing step gives false.
     */
    public static boolean isGroupInRegularModel(Token token) {
        if (token == null) {
            return false;
        }
        TabGroupModelRegistry registry = SharedCacheHolder.getInstance();
        int windowId = registry.findWindowForGroup(token, false);
        if (windowId == -1) {
            return false;
        }
        TabModelOrchestrator orchestrator = registry.getOrchestrator(windowId);
        if (orchestrator == null) {
            return false;
        }
        orchestrator.getTabModel(true);
        return orchestrator.getTabModel(false).containsTabGroup(token);
    }

    public static boolean isTabGroupSyncEnabled() {
        return ChromeFeatureList.TAB_GROUPS_ACROSS_WINDOWS.isEnabled() && ChromeFeatureList.TAB_GROUP_SYNC.isEnabled();
    }

    /**
     * Decides whether a group can be targeted. Local-only groups need sync on plus a sync id, a
     * service and a closer. Other groups fail for state 3 or 1; any state besides 2 then only
     * needs a token.
     */
    public static boolean isTabGroupUsable(TabGroupInfo tabGroupInfo, TabGroupSyncServiceImpl tabGroupSyncServiceImpl,
            Closer closer) {
        if (tabGroupInfo == null) {
            return false;
        }
        Token token = tabGroupInfo.groupToken;
        String syncGroupId = tabGroupInfo.syncGroupId;
        if (isLocalOnlyGroup(tabGroupInfo)) {
            if (!isTabGroupSyncEnabled() || syncGroupId == null || tabGroupSyncServiceImpl == null || closer == null) {
                return false;
            }
        } else {
            int state = tabGroupInfo.state;
            if (state == 3 || state == 1) {
                return false;
            }
            // State 2 needs cross-window groups and a token. Without sync it is usable unless a
            // sync id is set and the group sits in a window found with the true flag but not in a
            // regular model. With sync on, a group with no sync id must sit in some window.
            if (state == 2) {
                if (!ChromeFeatureList.TAB_GROUPS_ACROSS_WINDOWS.isEnabled() || token == null) {
                    return false;
                }
                if (!isTabGroupSyncEnabled()) {
                    boolean openElsewhere = false;
                    if (syncGroupId != null && (SharedCacheHolder.getInstance().findWindowForGroup(token, true) == -1
                            ? false : !isGroupInRegularModel(token))) {
                        openElsewhere = true;
                    }
                    return !openElsewhere;
                }
                if (syncGroupId == null && SharedCacheHolder.getInstance().findWindowForGroup(token, false) == -1) {
                    return false;
                }
            } else if (token == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0 when the service or closer is missing, or when the group is open in another window
     * that is not launched; 2 after launching the window holding it; otherwise 1 after notifying
     * the closer. A saved group with a local id first has its closing tabs closed, and if the
     * model found for it lacks the group, the service's f is called with that id.
     */
    public static int reopenGroupFromSync(Context context, TabModel tabModel,
            TabGroupSyncServiceImpl tabGroupSyncServiceImpl, Closer closer, String syncGroupId) {
        int result = 0;
        if (tabGroupSyncServiceImpl != null && closer != null) {
            SavedTabGroup savedTabGroup = tabGroupSyncServiceImpl.c(syncGroupId);
            if (savedTabGroup != null) {
                LocalTabGroupId localTabGroupId = savedTabGroup.b;
                if (localTabGroupId != null) {
                    Token token = localTabGroupId.a;
                    closeGroupTabs(token, tabModel);
                    TabModel modelForToken = getModelForToken(token, tabModel);
                    // The group is still open in another window: bring that window forward instead.
                    if (modelForToken != tabModel && modelForToken.containsTabGroup(token)) {
                        // Launching needs cross-window groups, a context and a window id; if any
                        // is missing, 0 is returned and the closer is not notified.
                        if (ChromeFeatureList.TAB_GROUPS_ACROSS_WINDOWS.isEnabled() && context != null) {
                            int windowId = SharedCacheHolder.getInstance().findWindowForGroup(token, false);
                            if (windowId != -1) {
                                ActivityValidator.launchInWindow(context, ActivityLauncher.createIntent(0, syncGroupId),
                                        windowId);
                                return 2;
                            }
                        }
                        return result;
                    }
                    if (!modelForToken.containsTabGroup(token)) {
                        SavedTabGroup currentGroup = tabGroupSyncServiceImpl.c(syncGroupId);
                        if (currentGroup != null) {
                            LocalTabGroupId currentLocalId = currentGroup.b;
                            if (currentLocalId != null) {
                                tabGroupSyncServiceImpl.f(currentLocalId, 1);
                            }
                        }
                    }
                }
            }
            // Also reached when the saved group is missing or has no local id, so the closer is
            // notified in those cases too.
            closer.onGroupRestored(syncGroupId);
            result = 1;
        }
        return result;
    }

    /**
     * With sync off or no sync id the result is false. Otherwise state 3, state 1 or a null token
     * give true; state 2 gives true only when no regular model holds the group; any other state
     * with a token gives false.
     */
    public static boolean isLocalOnlyGroup(TabGroupInfo tabGroupInfo) {
        boolean syncEnabled = isTabGroupSyncEnabled();
        boolean localOnly = false;
        if (syncEnabled && tabGroupInfo.syncGroupId != null) {
            int state = tabGroupInfo.state;
            if (state != 3) {
                Token token = tabGroupInfo.groupToken;
                if (token != null && state != 1) {
                    if (state == 2) {
                        localOnly = !isGroupInRegularModel(token);
                    }
                    return localOnly;
                }
            }
            localOnly = true;
        }
        return localOnly;
    }
}
