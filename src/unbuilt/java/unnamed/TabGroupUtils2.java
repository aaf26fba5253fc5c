/*
 * Gathers static tab-group helpers that share no state. moveTabGroup relies on findMoveIndex,
 * which returns -1 whenever no move is possible, and calls moveGroupToIndex only otherwise. The
 * dialog helpers adjust views or fill a property model from resource ids. updateSavedTabGroup
 * turns a snapshot state into a snapshot and hands it to the model, reporting false through the
 * callback when no state exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class TabGroupUtils2 {

   public static boolean isDataSharingEnabled() {
       // The registry is read first so that it is initialized before the feature map is queried.
       FeatureRegistry registry = FeatureRegistryHolder.registry;
       FeatureMap featureMap = FeatureMaps.defaultMap;
       return featureMap.isEnabled("DataSharing") || featureMap.isEnabled("DataSharingJoinOnly");
   }

   public static void adjustDialogLayout(View dialogView) {
        // Nothing changes unless DeviceInfo.h returns true.
        if (!DeviceInfo.h()) return;

        View scrollContainer = dialogView.findViewById(2130773215);
        View footer = dialogView.findViewById(2130773217);

        if (scrollContainer instanceof ScrollView) {
            ScrollView scroll = (ScrollView) scrollContainer;
            // The cast requires the scroll view's layout params to be FrameLayout.LayoutParams;
            // the view is then sized to its content and centred.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scroll.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            scroll.setLayoutParams(params);
        }

        if (footer != null) {
            ViewParent parent = footer.getParent();
            // The footer's parent gets the background only when it is a View.
            if (parent instanceof View) {
                ((View) parent).setBackgroundResource(2131298594);
            }
        }
    }

    public static void showGroupNameDialog(ControllerHandle controllerHandle, Context context) {
        Resources res = context.getResources();

        String title = res.getString(2132019160);

        String hint = res.getString(2132019159);

        String positive = res.getString(2132019161);

        NameDialogCallback callback = new NameDialogCallback();
        callback.controller = controllerHandle;

        // The model starts with every descriptor in FieldDescriptors and gets the callback, three
        // strings, style 3 and a true flag before showDialog receives it.
        Map map = PropertyModel.b(Arrays.asList(FieldDescriptors.allDescriptors));
        map.put(FieldDescriptors.callbackKey, callback);
        map.put(FieldDescriptors.titleKey, title);
        map.put(FieldDescriptors.hintKey, hint);
        map.put(FieldDescriptors.positiveTextKey, positive);
        map.put(FieldDescriptors.styleKey, 3);
        map.put(FieldDescriptors.flagKey, true);

        controllerHandle.showDialog(1, new PropertyModel(map), false);
    }

    public static boolean isSavedGroupSynced(Token tabGroupId, TabGroupSyncServiceImpl tabGroupSyncService) {
        // A missing service or id means not synced; otherwise a saved group must exist, have a
        // non-empty g and pass the service's e check on its f.
        if (tabGroupSyncService == null || tabGroupId == null) return false;

        SavedTabGroup savedGroup = tabGroupSyncService.d(new LocalTabGroupId(tabGroupId));
        return savedGroup != null && !StringUtil.isEmpty(savedGroup.g) && tabGroupSyncService.e(savedGroup.f);
    }

    public static boolean moveTabGroup(TabModel tabModel, Token tabGroupId, boolean moveLeft) {
        if (tabModel == null) return false;

        List groupTabs = tabModel.L1(tabGroupId);
        int targetIdx = findMoveIndex(tabModel, groupTabs, moveLeft);
        // A -1 from findMoveIndex leaves the model untouched and reports false.
        if (targetIdx == -1) return false;

        tabModel.moveGroupToIndex(tabGroupId, targetIdx);
        return true;
    }

    public static int findMoveIndex(TabModel tabModel, List tabGroup, boolean moveLeft) {
        // An empty group has no edge tab, so no move is possible.
        if (tabGroup.isEmpty()) return -1;

        int idx = moveLeft ? tabModel.e1((Tab) tabGroup.get(0))
                : TabGroupCountHelper.lastTabIndex(tabModel, tabGroup);
        if (idx == -1) return -1;

        // For example, moving left with e1 giving 5 for the first tab looks at getTabAt(4); moving
        // right with a last index of 7 looks at getTabAt(8).
        int sliceIdx = moveLeft ? idx - 1 : idx + 1;
        Tab neighborTab = tabModel.getTabAt(sliceIdx);
        // A missing neighbour, or one whose pinned state differs from the group's first tab,
        // blocks the move.
        if (neighborTab == null || neighborTab.getIsPinned() != ((Tab) tabGroup.get(0)).getIsPinned())
            return -1;

        Token neighborGroupId = neighborTab.getTabGroupId();
        // An ungrouped neighbour's slot is the target. For a grouped neighbour the target is that
        // group's far edge, so the move passes the whole group; moving right beside a group whose
        // last index is 10 returns 10.
        if (neighborGroupId == null) {
            return sliceIdx;
        } else {
            List neighborGroup = tabModel.L1(neighborGroupId);
            if (neighborGroup.isEmpty()) {
                return -1;
            } else {
                int neighborIdx = moveLeft
                        ? tabModel.e1((Tab) neighborGroup.get(0))
                        : TabGroupCountHelper.lastTabIndex(tabModel, neighborGroup);

                return neighborIdx;
            }
        }
    }

    public static void updateSavedTabGroup(TabModel tabModel, Token tabGroupId, int originalIndex, boolean hasVisibleTabs, boolean pinned, Callback callback) {
        TabSnapshotState tabSnapshot = TabSnapshot.createState(tabGroupId, tabModel);
        // A null snapshot state reports false through Callback.J without touching the model.
        if (tabSnapshot == null) {
            Callback.J(callback, false);
        } else {
            tabSnapshot.isPinned = pinned;
            tabSnapshot.isVisible = hasVisibleTabs;
            // originalIndex is stored in the state's layoutFlags field.
            tabSnapshot.layoutFlags = originalIndex;
            TabSnapshot snapshot = tabSnapshot.createSnapshot();
            // A null callback is passed on as null rather than wrapped.
            CallbackWrapper callback2 = callback == null ? null : new CallbackWrapper();
            if (callback2 != null) {
                callback2.callback = callback;
            }

            tabModel.K3().f(snapshot, true, callback2);
        }
    }
}
