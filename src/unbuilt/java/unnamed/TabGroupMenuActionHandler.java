/*
 * Handles a tap on a tab group menu item. It finds the group by its token in the current tab
 * model, then branches on the item id to ungroup, close, delete, add a new tab, move the group to
 * a window, or start a sharing flow. Each branch records a MenuMetrics action name together with
 * the incognito flag, given as 0 or 1.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.browser_ui.widget.list_view.TouchTrackingListView;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.content_public.browser.LoadUrlParams;

public final class TabGroupMenuActionHandler implements ItemTouchListener3 {
    public Supplier tabModelSupplier;
    public boolean isIncognito;
    public byte tabGroupId;
    public Activity activity;
    public NullableValueSource windowManager;
    public TabGroupSharingLauncher sharingLauncher;

    @Override
    public final void onItemTouch(int menuId, Object groupToken, String sharedGroupId, TouchTrackingListView listView) {
        Supplier supplier = this.tabModelSupplier;
        int incognito = this.isIncognito ? 1 : 0;
        byte groupId = this.tabGroupId;
        Activity activity = this.activity;
        NullableValueSource windows = this.windowManager;
        TabGroupSharingLauncher launcher = this.sharingLauncher;
        Token token = (Token)groupToken;
        TabModel model = ((TabModelSupplier3)supplier).tabModel;
        // If the model no longer holds the group, the whole tap is ignored and no metric is
        // recorded.
        if (model.containsTabGroup(token)) {
            TabGroupKey key = TabGroupKey.forLocalId(new LocalTabGroupId(token));
            if (menuId == 2130775913) {
                if (model.containsTabGroup(token)) {
                    model.F2().c(token);
                }

                MenuMetrics.recordAction(incognito, "Ungroup");
            } else if (menuId == 2130772740) {
                // Close and delete both call updateSavedTabGroup with the touch source taken from
                // the list view. They differ only in the boolean, true for close and false for
                // delete.
                TabGroupUtils2.updateSavedTabGroup(model, token, groupId, TouchTrackingHelper.getTouchSource(listView), true, null);
                MenuMetrics.recordAction(incognito, "CloseGroup");
            } else if (menuId == 2130773008) {
                TabGroupUtils2.updateSavedTabGroup(model, token, groupId, TouchTrackingHelper.getTouchSource(listView), false, null);
                MenuMetrics.recordAction(incognito, "DeleteGroup");
            } else if (menuId == 2130774341) {
                // The URL is resolved for the model's profile, and the new tab opens inside the
                // token's group.
                String url = UrlResolver.forProfile(model.getProfile()).resolve("chrome-native://newtab/");
                TabGroupCountHelper.openTabInGroup(model, new LoadUrlParams(url, 0), token);
                MenuMetrics.recordAction(incognito, "NewTabInGroup");
            } else {
                if (menuId == 2130774081) {
                    // Exactly one window records "MoveGroupToNewWindow", and any other count
                    // records "MoveGroupToAnotherWindow". The metric is recorded before the
                    // request is built, so it is logged even when nothing moves.
                    int windowCount = ActivityValidator.getWindowCount(TabGroupActionPresenter.getIncognitoFlags(model.e()));
                    if (windowCount == 1) {
                        MenuMetrics.recordAction(incognito, "MoveGroupToNewWindow");
                    } else {
                        MenuMetrics.recordAction(incognito, "MoveGroupToAnotherWindow");
                    }

                    // The request is built from model.L1(token), the activity's cache and the id
                    // of the tab at model.index(). A null request skips the move.
                    ReparentRequest request = ReparentRequests.create(model, model.L1(token), SharedCacheHolder.getInstance().forActivity(activity), model.getTabAt(model.index()).getId());
                    if (request != null) {
                        TabTaskRunnable3 task = new TabTaskRunnable3((byte)3);
                        task.payload = request;
                        TabGroupActionPresenter.runAndRefresh(windows, task);
                    }
                } else if (menuId == 2130775238) {
                    // Share uses showShareFlow with 4 and manage uses it with 5. Delete-shared
                    // uses showLeaveOrDeleteFlow with 4 and leave uses it with 3.
                    launcher.showShareFlow(key, 4);
                    MenuMetrics.recordAction(incognito, "ShareGroup");
                } else if (menuId == 2130773946) {
                    launcher.showShareFlow(key, 5);
                    MenuMetrics.recordAction(incognito, "ManageSharing");
                } else if (menuId == 2130774902 && StringChecks.hasText(sharedGroupId)) {
                    launcher.showRecentActivity(activity, sharedGroupId);
                    MenuMetrics.recordAction(incognito, "RecentActivity");
                } else if (menuId == 2130773006) {
                    launcher.showLeaveOrDeleteFlow(key, 4);
                    MenuMetrics.recordAction(incognito, "DeleteSharedGroup");
                } else if (menuId == 2130773847) {
                    launcher.showLeaveOrDeleteFlow(key, 3);
                    MenuMetrics.recordAction(incognito, "LeaveSharedGroup");
                }
            }

        }
    }
}
