/*
 * Keeps a tab grid's item list in step with the TabModel and supplies accessibility actions for
 * expanding, collapsing and reordering items. It works on two objects from its base class:
 * listModel, the ItemList of shown items, and model, the PropertyController that creates, binds
 * and refreshes item models and exposes the TabModel. Tab events such as onTabInserted,
 * onTabGrouped and onTabClosed go through addTabToModel and updateTab. These place tab items at
 * getInsertionIndex and insert a group header item before a group's first shown tab. A group's
 * header is followed by its tab items unless the group is collapsed, in which case only the header
 * stays in the list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabGridAccessibilityDelegate extends TabListMediatorBase {
    @Override
    public final void updateTabGroupIndex(Token tabGroup, int indicesUnavailableReason) {
        ItemList listModel = this.listModel;
        PropertyController model = this.model;
        // Index info is first written to the group's header item, when listModel has one; -1 means
        // no header is listed.
        int index = listModel.indexOfGroup(tabGroup);
        if (index != -1) {
            model.updateGroupIndexInfo(
                    TabGroupKey.forLocalId(new LocalTabGroupId(tabGroup)),
                    ((ListItem3) listModel.items.get(index)).model,
                    indicesUnavailableReason);
        }
        // The second pass scans the controller's filterableList, not listModel, and updates each
        // tab item that belongs to this group.
        FilterableList dataSetInfo = model.filterableList;
        boolean found = false;
        TabGroupKey forLocalId = TabGroupKey.forLocalId(new LocalTabGroupId(tabGroup));
        for (int i = 0; i < dataSetInfo.items.size(); i++) {
            PropertyModel propertyModel = ((ListItem3) dataSetInfo.items.get(i)).model;
            if (!ItemIdUtil.isTab(propertyModel)
                    || !tabGroup.equals(propertyModel.h(ItemIdUtil.TAB_GROUP_ID))) {
                // The group's tabs are contiguous; stop once the run of matches has ended.
                if (found) {
                    return;
                }
            } else {
                model.updateGroupIndexInfo(forLocalId, propertyModel, indicesUnavailableReason);
                found = true;
            }
        }
    }

    @Override
    public final int getHeaderCount() {
        return 2;
    }

    @Override
    public final boolean isTabDetached(Tab tab) {
        return false;
    }

    @Override
    public final boolean isGroupCollapsed(Token tabGroup) {
        // Collapse state is read from the TabModel, not from the IS_COLLAPSED property of the
        // header item.
        return this.model.getTabModel().getTabGroupCollapsed(tabGroup);
    }

    @Override
    public final void addTabToModel(Tab tab) {
        ItemList listModel = this.listModel;
        int tabIndex = listModel.indexOfTab(tab.getId());
        // A tab that already has an item is left untouched, so repeated insert events do not add
        // duplicates.
        if (tabIndex == -1) {
            PropertyController model = this.model;
            int insertIndex = getInsertionIndex(tab);
            // An insertion at index 0 is moved to index 1 so the tab lands after a leading header
            // item and not before it.
            if (insertIndex == 0 && TabGridHelper.startsWithHeader(listModel)) {
                insertIndex++;
            }
            Token tabGroupId = tab.getTabGroupId();
            if (tabGroupId != null) {
                // When the group has no header yet, one is placed at the tab's slot and the tab
                // moves one place later. For example, with insertIndex 4 the header goes to 4 and
                // the tab to 5.
                if (insertIndex != -1 && listModel.indexOfGroup(tabGroupId) == -1) {
                    model.addGroupItem(tab, tabGroupId, insertIndex);
                    insertIndex++;
                }
                model.refreshGroup(tabGroupId);
                // The group is refreshed even when no item is added. A collapsed group gets only
                // its header, and -1 adds nothing.
                if (insertIndex == -1 || model.getTabModel().getTabGroupCollapsed(tabGroupId)) {
                    return;
                }
            }
            if (insertIndex != -1) {
                model.addTabItem(tab, insertIndex);
            }
        }
    }

    @Override
    public final void removeTabFromModel(Tab tab) {
        PropertyController model = this.model;
        TabModel tabModel = model.getTabModel();
        Token tabGroupId = tab.getTabGroupId();
        // The group's count and refresh are done only while the TabModel still has the group, and
        // before the base class removes the tab's own item.
        if (tabGroupId != null && tabModel.containsTabGroup(tabGroupId)) {
            updateTabGroupCount(tabGroupId);
            model.refreshGroup(tabGroupId);
        }
        super.removeTabFromModel(tab);
    }

    @Override
    public final boolean performAccessibilityAction(
            View view, int action, PropertyModel model) {
        // Expand and collapse are carried out by clicking the view. A content-changed event is
        // then passed to AccessibilityState.k, and true is returned whatever the click did.
        if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND.getId()
                || action
                        == AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE.getId()) {
            view.performClick();
            AccessibilityEvent obtain =
                    AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            obtain.setContentChangeTypes(16384);
            AccessibilityState.k(obtain);
            return true;
        }
        // 2130774079 and 2130774076 are the custom move-backward and move-forward actions.
        if (action != 2130774079 && action != 2130774076) {
            return false;
        }
        boolean moveBackward = false;
        // A move is tried only for a movable item with a valid list index. The backward action
        // sets moveBackward, and the forward action leaves it false.
        if (model != null && ItemIdUtil.isMovable(model)) {
            int index = this.listModel.indexOfModel(model);
            ItemList itemList = this.listModel;
            if (itemList.isValidIndex(index)) {
                TabModel tabModel = this.model.getTabModel();
                if (action == 2130774079) {
                    moveBackward = true;
                }
                boolean moved =
                        TabGridReorderHelper.reorder(
                                tabModel,
                                itemList,
                                index,
                                moveBackward);
                // True is returned, and the event logged, only when TabGridReorderHelper.reorder
                // reports a move; otherwise false tells the framework the action was not handled.
                if (moved) {
                    EventLogger.logEvent("TabGrid.AccessibilityDelegate.Reordered");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void addAccessibilityActions(
            View view, AccessibilityNodeInfo info, PropertyModel model) {
        int backwardLabel;
        int forwardLabel;
        if (model != null) {
            // A group item gets the action opposite to its current state: expand when collapsed,
            // collapse when expanded.
            if (ItemIdUtil.isTabGroup(model)) {
                boolean collapsed = ItemIdUtil.isCollapsed(model);
                if (collapsed) {
                    info.addAction(
                            AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
                } else {
                    info.addAction(
                            AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
                }
                // 1 for a collapsed group, 3 otherwise.
                AccessibilityNodeInfoCompat.M(info).C(3 >>> (collapsed ? 1 : 0));
            }
            if (ItemIdUtil.isMovable(model)) {
                int index = this.listModel.indexOfModel(model);
                ItemList itemList = this.listModel;
                // An item that is not in listModel gets no move actions, though a group item has
                // already received expand or collapse.
                if (!itemList.isValidIndex(index)) {
                    return;
                }
                // Backward is offered only when isSameGroup holds for index and index - 1, and
                // forward only when it holds for index and index + 1.
                boolean canMoveBackward = isSameGroup(index, index - 1);
                boolean canMoveForward = isSameGroup(index, index + 1);
                Context context = view.getContext();
                // Group items and tab items use different labels for the same two action ids.
                if (ItemIdUtil.isTabGroup(model)) {
                    backwardLabel = 2132020483;
                    forwardLabel = 2132020480;
                } else {
                    backwardLabel = 2132017817;
                    forwardLabel = 2132017814;
                }
                if (canMoveBackward) {
                    info.addAction(
                            new AccessibilityNodeInfo.AccessibilityAction(
                                    2130774079,
                                    context.getString(backwardLabel)));
                }
                if (canMoveForward) {
                    info.addAction(
                            new AccessibilityNodeInfo.AccessibilityAction(
                                    2130774076,
                                    context.getString(forwardLabel)));
                }
            }
        }
    }

    @Override
    public final void onViewAttached(View view, int position) {
        boolean isLast;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                // The parent is tagged TRUE only for the final position, for example position 4 in
                // a five-item list, and FALSE otherwise. A null view or a parent that is not a
                // View is left as is.
                if (position == this.listModel.items.size() - 1) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                ((View) parent).setTag(2130775535, Boolean.valueOf(isLast));
            }
        }
    }

    @Override
    public final void onTabBound(Tab tab, PropertyModel propertyModel) {
        Token tabGroupId = tab.getTabGroupId();
        if (tabGroupId != null) {
            // A grouped tab's item stores its group token and then has group info bound. An
            // ungrouped tab has group info cleared, so an item rebound after leaving a group does
            // not keep stale values.
            propertyModel.s(
                    ItemIdUtil.TAB_GROUP_ID, tabGroupId);
            PropertyController propertyController = this.model;
            propertyController.bindGroupInfo(
                    propertyModel, tabGroupId, propertyController.getTabModel().a0(tabGroupId));
        } else {
            PropertyController.clearGroupInfo(propertyModel);
        }
    }

    @Override
    public final void moveTabGroup(Token tabGroupId, int currentPos, int newPos) {
        ItemList itemList = this.listModel;
        ArrayList arrayList = itemList.items;
        int i = 0;
        // currentPos is used only for this equality check; the item positions come from groupIndex
        // and the target.
        if (currentPos != newPos) {
            int groupIndex = itemList.indexOfGroup(tabGroupId);
            if (groupIndex != -1) {
                TabModel tabModel = this.model.getTabModel();
                int tabCount = tabModel.z(tabGroupId);
                // The value z returns for the group must be nonzero. The block to move is the
                // header plus that many tab items, or just the header when the group is collapsed.
                if (tabCount != 0) {
                    boolean collapsed = ItemIdUtil.isCollapsed(
                            ((ListItem3) arrayList.get(groupIndex)).model);
                    // A collapsed group only occupies its header item.
                    int expandedCount = tabCount + 1;
                    int itemCount = 1;
                    if (!collapsed) {
                        itemCount = expandedCount;
                    }
                    int targetIndex = -1;
                    // A negative newPos leaves targetIndex at -1, so nothing moves. A null tab at
                    // the looked-up TabModel index makes the end of the list the target. Otherwise
                    // the target is that tab's group header, or its own item if it is ungrouped.
                    if (newPos >= 0) {
                        Tab tabAt = tabModel.getTabAt(tabCount + newPos);
                        if (tabAt == null) {
                            targetIndex = arrayList.size();
                        } else {
                            Token targetGroupId = tabAt.getTabGroupId();
                            if (targetGroupId != null) {
                                targetIndex = itemList.indexOfGroup(targetGroupId);
                            } else {
                                targetIndex = itemList.indexOfTab(tabAt.getId());
                            }
                        }
                    }
                    // Nothing moves when the target is unknown or the block already ends right
                    // before the target.
                    if (targetIndex == -1 || groupIndex + itemCount == targetIndex) {
                        return;
                    }
                    if (groupIndex < targetIndex) {
                        // Each pass moves the item now at groupIndex, which is the next block
                        // item, to targetIndex - 1. For a block at 2..4 with targetIndex 7, all
                        // three passes call move(2, 6).
                        while (i < itemCount) {
                            itemList.move(groupIndex, targetIndex - 1);
                            i++;
                        }
                        return;
                    }
                    if (groupIndex > targetIndex) {
                        // When moving backward, the block's items go one by one to consecutive
                        // target slots. For a block at 5..7 with targetIndex 1, the calls are
                        // move(5, 1), move(6, 2) and move(7, 3).
                        while (i < itemCount) {
                            itemList.move(groupIndex + i, targetIndex + i);
                            i++;
                        }
                    }
                }
            }
        }
    }

    public final void updateTab(Token previousGroupId, Tab tab) {
        PropertyController model = this.model;
        ItemList listModel = this.listModel;
        int tabIndex = listModel.indexOfTab(tab.getId());
        Token tabGroupId = tab.getTabGroupId();
        int insertIndex = getInsertionIndex(tab);
        // There are three cases. An unlisted tab is added when it has a slot. A listed tab with no
        // slot (-1) is removed. A listed tab with a slot is rebound and moved.
        if (tabIndex == -1) {
            if (insertIndex != -1) {
                model.addTabItem(tab, insertIndex);
            }
        } else if (insertIndex == -1) {
            listModel.removeAt(tabIndex);
        } else {
            PropertyModel propertyModel = ((ListItem3) listModel.items.get(tabIndex)).model;
            onTabBound(tab, propertyModel);
            model.bindTab(model.tabActionListener, tab, propertyModel);
            listModel.moveItem(tabIndex, insertIndex);
            if (tabGroupId != null) {
                // After the move, the tab's new index is looked up again so that a missing group
                // header is placed at the tab's position.
                int newIndex = listModel.indexOfTab(tab.getId());
                if (newIndex != -1 && listModel.indexOfGroup(tabGroupId) == -1) {
                    model.addGroupItem(tab, tabGroupId, newIndex);
                }
            }
        }
        if (tabGroupId != null) {
            model.refreshGroup(tabGroupId);
        }
        // The previous group is refreshed only when it differs from the current group and is not
        // in groupTokens, which avoids refreshing the same group twice.
        if (previousGroupId != null
                && !previousGroupId.equals(tabGroupId)
                && !groupTokens.contains(previousGroupId)) {
            model.refreshGroup(previousGroupId);
        }
    }

    public final void updateTabGroupCount(Token tabGroupId) {
        ItemList itemList = this.listModel;
        int groupIndex = itemList.indexOfGroup(tabGroupId);
        if (groupIndex != -1) {
            int count = TabGroupCountHelper.getTabCount(
                    tabGroupId, this.model.getTabModel());
            // TAB_COUNT is written to the header's model only when the header is listed and
            // TabGroupCountHelper returns a value other than -1.
            if (count != -1) {
                ((ListItem3) itemList.items.get(groupIndex))
                        .model.q(ItemIdUtil.TAB_COUNT, count);
            }
        }
    }

    public TabGridAccessibilityDelegate(
            PropertyController propertyController, ItemList itemList) {
        super(propertyController, itemList);
    }

    @Override
    public final void onTabClosed(Tab tab, boolean flag) {
        // A closed tab is handled as an update with no previous group, so whether its item stays
        // depends on getInsertionIndex; flag is ignored.
        updateTab(null, tab);
    }

    @Override
    public final void onTabInserted(Tab tab, int type) {
        addTabToModel(tab);
        // For insert type 3 the new item is also updated through updateTabItem, and the tab's
        // group is refreshed.
        if (type == 3) {
            PropertyController propertyController = this.model;
            int tabIndex = this.listModel.indexOfTab(tab.getId());
            if (tabIndex != -1) {
                propertyController.updateTabItem(tabIndex, tab, false);
            }
            if (tab.getTabGroupId() != null) {
                propertyController.refreshGroup(tab.getTabGroupId());
            }
        }
    }

    @Override
    public final void onTabGrouped(Token tabGroup, Tab tab) {
        if (tabGroup == null
                || !groupTokens.contains(tabGroup)) {
            updateTabGroupCount(tabGroup);
        }
        // The given token is passed as the previous group, so updateTab refreshes it only if the
        // tab's current group differs and the token is not in groupTokens.
        updateTab(tabGroup, tab);
    }

    @Override
    public final void setGroupCollapsed(Token tabGroup, boolean isCollapsed, boolean animate) {
        ItemList itemList = this.listModel;
        ArrayList arrayList = itemList.items;
        int groupIndex = itemList.indexOfGroup(tabGroup);
        if (groupIndex != -1) {
            PropertyModel propertyModel =
                    ((ListItem3) arrayList.get(groupIndex)).model;
            // Nothing happens when the header already shows the requested state, so repeated calls
            // do not remove or insert tabs twice.
            if (isCollapsed != ItemIdUtil.isCollapsed(propertyModel)) {
                propertyModel.o(ItemIdUtil.IS_COLLAPSED, isCollapsed);
                PropertyController propertyController = this.model;
                if (isCollapsed) {
                    int headerIndex = itemList.indexOfGroup(tabGroup);
                    if (headerIndex != -1) {
                        int tabCount = propertyController.getTabModel().z(tabGroup);
                        // Remove the group's tab items that follow its header.
                        for (int i = 0; i < tabCount; i++) {
                            int next = headerIndex + 1;
                            if (next < arrayList.size()) {
                                itemList.removeAt(next);
                            }
                        }
                    }
                } else {
                    // Expanding hands the header's index to insertGroupTabs to put the group's tab
                    // items back.
                    propertyController.insertGroupTabs(tabGroup, groupIndex);
                }
            }
        }
    }
}
