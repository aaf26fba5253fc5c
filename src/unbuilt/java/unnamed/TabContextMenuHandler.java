/*
 * Handles a touched tab context-menu item. It resolves the selection's tab ids to Tab objects
 * through the TabModel from tabModelSupplier, then runs the single action chosen by the item id n.
 * Each branch draws on the injected fields (callbacks, bridges, window, activity, dialog manager)
 * and mostly calls into the TabModel. The action is recorded through ActionMetrics first, and
 * nothing at all happens when any selected id no longer resolves to a tab.
 */
package unnamed;

import J.N;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.components.browser_ui.widget.list_view.TouchTrackingListView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class TabContextMenuHandler implements ItemTouchListener3 {
    public Activity activity;
    public ActorCoordinator presenter;
    public Supplier<TabModel> tabModelSupplier;
    public WindowAndroid windowAndroid;

    public CardObserver sharingBridge;
    public boolean isSelectionMode;
    public byte sourceType;
    public SelectionCallback selectionCallback;
    public TokenListener bookmarkBridge;
    public NullableValueSource sheetHost;
    public CardObserver tabGroupBridge;
    public hl dialogManager;
    public ControllerHandle shareCallback;

    @Override
    public final void onItemTouch(final int n, final Object o, final String s, final TouchTrackingListView touchTrackingListView) {
        // Fields are copied into locals once at the top; each branch uses only a few of them.
        final Activity activity = this.activity;
        final ActorCoordinator presenter = this.presenter;
        final ControllerHandle shareCallback = this.shareCallback;
        final Supplier<TabModel> tabModelSupplier = this.tabModelSupplier;
        final boolean isSelectionMode = this.isSelectionMode;
        final SelectionCallback selectionCallback = this.selectionCallback;
        final TokenListener bookmarkBridge = this.bookmarkBridge;
        final NullableValueSource sheetHost = this.sheetHost;
        final CardObserver tabGroupBridge = this.tabGroupBridge;
        final byte sourceType = this.sourceType;
        final CardObserver sharingBridge = this.sharingBridge;
        final WindowAndroid windowAndroid = this.windowAndroid;
        final hl dialogManager = this.dialogManager;
        // o must be a SelectionData; any other type fails with ClassCastException here.
        final SelectionData selectionData = (SelectionData)o;
        final List tabIds = selectionData.tabIds;
        final int activeTabId = selectionData.activeTabId;
        final TabModel tabModel = (TabModel)tabModelSupplier.get();
        final List tabs = PendingTabQueue.getTabsByIds(tabIds, tabModel, false, null);
        // If fewer tabs come back than ids were given, for example 3 ids but 2 tabs, the handler
        // returns before recording or acting, so no branch works on a partial selection.
        if (tabs.size() < tabIds.size()) {
            return;
        }
        // Recorded for every id that passes the check above, even one that matches no branch:
        // selection mode as 1 or 0, and whether more than one tab is involved.
        ActionMetrics.recordAction(n, isSelectionMode ? 1 : 0, tabs.size() > 1, tabModel.e());
        if (n == 2130772191) {
            // A null selectionCallback turns this item into a no-op after recording.
            if (selectionCallback != null) {
                selectionCallback.onTabsSelected(tabs);
            }
        }
        else if (n == 2130772189) {
            TabBookmarkHelper.bookmarkTabs(tabs, tabModel, null, bookmarkBridge);
        }
        else if (n == 2130774941) {
            // The resolved list is reversed in place, so the call below gets the selection last to
            // first.
            Collections.reverse(tabs);
            tabModel.F2().d(tabs, true, true, null);
        }
        else if (n == 2130774081) {
            // The tabs travel inside a BroadcastRunnable that runAndRefresh runs against
            // sheetHost.
            final BroadcastRunnable broadcastRunnable = new BroadcastRunnable();
            broadcastRunnable.items = tabs;
            TabGroupActionPresenter.runAndRefresh(sheetHost, broadcastRunnable);
        }
        else if (n == 2130775246) {
            ((ShareController)tabGroupBridge.delegate).shareOfflinePage(12, (Tab)tabs.get(0), false);
        }
        else if (n == 2130773149) {
            // Every tab goes through the loop before a1(true) is called once.
            final Iterator iterator2 = tabs.iterator();
            while (iterator2.hasNext()) {
                tabModel.G3((Tab)iterator2.next());
            }
            tabModel.a1(true);
        }
        else if (n == 2130774687) {
            final Iterator iterator3 = tabs.iterator();
            while (iterator3.hasNext()) {
                // The second argument is true only when the selection holds exactly one tab.
                tabModel.w3(((Tab)iterator3.next()).getId(), tabs.size() == 1);
            }
        }
        else if (n == 2130775924) {
            // Ids are processed from the last resolved tab back to the first: tabs [A, B, C] go C,
            // B, A.
            for (int i = tabs.size() - 1; i >= 0; --i) {
                tabModel.I3(((Tab)tabs.get(i)).getId());
            }
        }
        else if (n == 2130773573) {
            final long nativePointer = GlicServiceLookup.forProfile(tabModel.getProfile()).nativePointer;
            // The native call is made only with a nonzero pointer.
            if (nativePointer != 0L) {
                N.VJO(56, nativePointer, tabs);
            }
        }
        else if (n == 2130774179) {
            // This branch and the next make the same call and differ only in the boolean flag.
            tabModel.O1(tabs, true);
        }
        else if (n == 2130775921) {
            tabModel.O1(tabs, false);
        }
        else if (n == 2130772739) {
            // This branch and the two after it build a snapshot from a tab list, stamp it with
            // wasTouch and sourceType, and dispatch it through K3(); only the tab list and
            // isPinned differ.
            final boolean wasTouch = TouchUtils.wasTouchInput(touchTrackingListView);
            final TabRestoreFilter tabRestoreFilter = tabModel.K3();
            final TabSnapshotState snapshotState = TabSnapshot.forTabs(tabs);
            snapshotState.isVisible = wasTouch;
            snapshotState.layoutFlags = sourceType;
            tabRestoreFilter.onDispatch(snapshotState.build(), true, null);
        }
        else if (n == 2130772738) {
            final ArrayList<Tab> list = new ArrayList<Tab>();
            final Iterator<Tab> iterator4 = tabModel.iterator();
            while (iterator4.hasNext()) {
                final Tab tab = iterator4.next();
                // Selected tabs and pinned tabs are skipped: in model [A, B, C, D] with B pinned
                // and C selected, the list ends as [A, D].
                if (tabIds.contains(tab.getId()) || tab.getIsPinned()) {
                    continue;
                }
                list.add(tab);
            }
            final boolean wasTouch = TouchUtils.wasTouchInput(touchTrackingListView);
            final TabRestoreFilter tabRestoreFilter = tabModel.K3();
            final TabSnapshotState snapshotState = TabSnapshot.forTabs(list);
            snapshotState.isVisible = wasTouch;
            snapshotState.isPinned = true;
            snapshotState.layoutFlags = sourceType;
            tabRestoreFilter.onDispatch(snapshotState.build(), true, null);
        }
        else if (n == 2130772741) {
            final ArrayList<Tab> list2 = new ArrayList<Tab>();
            final Iterator<Tab> iterator5 = tabModel.iterator();
            // Collects the tabs that follow the last selected tab.
            boolean afterSelection = false;
            while (iterator5.hasNext()) {
                final Tab tab = iterator5.next();
                if (tabIds.contains(tab.getId())) {
                    // Each selected tab empties the list, so only tabs after the last selected one
                    // remain: model [A, B, C, D, E] with B and D selected yields [E], and with E
                    // selected the list ends empty.
                    list2.clear();
                    afterSelection = true;
                    continue;
                }
                if (afterSelection) {
                    list2.add(tab);
                }
            }
            final boolean wasTouch = TouchUtils.wasTouchInput(touchTrackingListView);
            final TabRestoreFilter tabRestoreFilter = tabModel.K3();
            final TabSnapshotState snapshotState = TabSnapshot.forTabs(list2);
            snapshotState.isVisible = wasTouch;
            snapshotState.isPinned = true;
            snapshotState.layoutFlags = sourceType;
            tabRestoreFilter.onDispatch(snapshotState.build(), true, null);
        }
        else {
            // If activeTabId no longer resolves, control falls through to the checks below; none
            // of them matches this id, so the touch does nothing.
            if (n == 2130774236) {
                final ArrayList<Tab> activeTabs = PendingTabQueue.getTabsByIds(Collections.singletonList(activeTabId), tabModel, false, null);
                if (!activeTabs.isEmpty()) {
                    final Tab activeTab = activeTabs.get(0);
                    if (activeTab == null) {
                        return;
                    }
                    final int insertIndex = tabModel.e1(activeTab) + 1;
                    final UrlBuilder urlBuilder = UrlResolver.get(tabModel.getProfile());
                    int launchType;
                    // Launch type 13 is used when the active tab belongs to a group, otherwise 2;
                    // the new-tab URL is resolved through the profile's UrlBuilder.
                    if (activeTab.getTabGroupId() != null) {
                        launchType = 13;
                    }
                    else {
                        launchType = 2;
                    }
                    tabModel.h3().a(new LoadUrlParams(urlBuilder.resolve("chrome-native://newtab/"), 0), launchType, activeTab, insertIndex);
                    // Returning here skips the remaining checks.
                    return;
                }
            }
            if (n == 2130772182) {
                // A missing bridge or a missing delegate ends the action silently.
                if (sharingBridge == null) {
                    return;
                }
                final TabActionHandler tabActionHandler = (TabActionHandler)sharingBridge.delegate;
                if (tabActionHandler == null) {
                    return;
                }
                tabActionHandler.perform(2, tabs, false);
            }
            else if (n == 2130775209) {
                // This branch works from activeTabId alone, not the resolved selection, and each
                // unmet condition below (tab, non-empty URL, profile, sheet controller) returns
                // silently.
                final Tab activeTab = tabModel.n(activeTabId);
                if (activeTab == null) {
                    return;
                }
                final GURL url = activeTab.getUrl();
                if (url == null || url.a.isEmpty()) {
                    return;
                }
                final Profile profile = tabModel.getProfile();
                if (profile == null) {
                    return;
                }
                final String title = activeTab.getTitle();
                final BottomSheetController sheetController = BottomSheetControllerProvider.from(windowAndroid);
                if (sheetController == null) {
                    return;
                }
                final DefaultMessage3 emptyValue = ProtoDefaults4.EMPTY_VALUE;
                final UserDataKey userDataKey = windowAndroid.h0;
                // getClass() throws NullPointerException if EMPTY_VALUE is null, before it is used
                // as the user-data key.
                emptyValue.getClass();
                final Supplier supplier = (Supplier)userDataKey.get(emptyValue);
                DeviceLockLauncher deviceLockLauncher;
                // The launcher comes from a Supplier stored in the window's user data; when no
                // supplier is stored, the launcher stays null.
                if (supplier != null) {
                    deviceLockLauncher = (DeviceLockLauncher)supplier.get();
                }
                else {
                    deviceLockLauncher = null;
                }
                // Without both a dialogManager and a launcher the share sheet is skipped;
                // shareCallback must also be non-null for it to show.
                if (dialogManager != null && deviceLockLauncher != null) {
                    if (shareCallback == null) {
                        return;
                    }
                    final String spec = url.k();
                    final TabSupplier2 tabSupplier = new TabSupplier2();
                    tabSupplier.currentTab = activeTab;
                    new TabShareSheetCoordinator(activity, windowAndroid, spec, title, sheetController, profile, deviceLockLauncher, tabSupplier, activity, ChannelHolder.getInstance(), dialogManager, new CardObserver(shareCallback), presenter, 6).show();
                }
            }
            else if (n == 2130775797) {
                // The toast's flag is the inverse of selection mode, and the menu action is
                // forwarded only when the activity is an ActivityCore.
                ToastUtils.show(activity, 1, !isSelectionMode);
                if (activity instanceof ActivityCore) {
                    final ActivityCore activityCore = (ActivityCore)activity;
                    activityCore.handleMenuAction(2130775797, false, null, null);
                }
            }
        }
    }
}
