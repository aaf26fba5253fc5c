/*
 * Keeps listModel, a list of tab and group items, in step with the tab model exposed by the
 * PropertyController in model, reacting to tab and group events by adding, moving, removing and
 * refreshing items. Items are found by tab id through listModel.indexOfTab, and getInsertionIndex
 * maps tab-model order onto list positions so added or moved tabs land before the first item whose
 * tabs come later. Many handlers do nothing unless model.active is set, and group handling depends
 * on model.options.groupsEnabled. Accessibility move actions need tabListView to be set and are
 * limited to swaps between cards of the same type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public abstract class TabListMediatorBase implements TabEventObserver, TabObserver3 {

    /**
     * Attached from outside; both accessibility methods return early while it is null.
     */
    public TabListRecyclerView tabListView;
    /**
     * Raw set of group tokens, added in onTabGroupAdded and removed in onTabGroupRemoved, both
     * only while groups are enabled.
     */
    public final HashSet groupTokens = new HashSet();
    public final PropertyController model;
    public final ItemList listModel;

    // Basic getters
    public int getHeaderCount() { return 0; }
    /**
     * Overridable defaults: a tab's position is its index in listModel, every group counts as
     * visible, group positions are -1 and no tab is detached.
     */
    public int getTabPosition(int tabId) { return getIndexForTabId(tabId); }
    public boolean isGroupVisible(Token groupId) { return true; }
    public int getGroupPosition(Token groupId) { return -1; }
    public boolean isTabDetached(Tab tab) { return false; }

    public TabListMediatorBase(PropertyController model, ItemList listModel) {
        this.model = model;
        this.listModel = listModel;
    }

    /**
     * Computes the list position for a tab from tab-model order, or -1 if the tab isn't in the tab
     * model or sits in a collapsed group that already has a list item. It records every tab's
     * tab-model index and each group's first index, then returns the first list item, ignoring the
     * tab's own item, whose tab-model index is greater than the tab's.
     */
    public int getInsertionIndex(Tab tab) {
        ArrayList items = this.listModel.items;
        TabModel tabModel = model.getTabModel();
        int ret = -1;
        Token groupId = tab.getTabGroupId();

        // Only ungrouped tabs, tabs in uncollapsed groups and collapsed groups not yet listed get
        // a position; otherwise ret stays -1.
        if (groupId == null
                || !tabModel.getTabGroupCollapsed(groupId)
                || this.listModel.indexOfGroup(groupId) == -1) {

            SparseIntArray tabIdToTabModelIndex = new SparseIntArray(tabModel.getCount());
            HashMap groupIdToTabModelIndex = new HashMap();

            for (int i = 0; i < tabModel.getCount(); i++) {
                Tab currentTab = tabModel.getTabAt(i);
                if (currentTab == null) continue;

                tabIdToTabModelIndex.put(currentTab.getId(), i);
                Token currentGroupId = currentTab.getTabGroupId();
                if (currentGroupId != null) {
                    // putIfAbsent keeps the lowest index, so a group item is ordered by its
                    // earliest tab in the tab model.
                    groupIdToTabModelIndex.putIfAbsent(currentGroupId, i);
                }
            }

            int tabModelIndex = tabIdToTabModelIndex.get(tab.getId(), -1);
            if (tabModelIndex != -1) {

                // Exclude tab itself when finding insertion index to make sure getItemCount() - 1 returns the
                // last index.
                int currentIndex = this.listModel.indexOfTab(tab.getId());
                for (int i = 0; i < items.size(); i++) {
                    if (i == currentIndex) continue;
                    ListItem3 item = (ListItem3) items.get(i);
                    PropertyModel model = item.model;

                    int itemTabModelIndex = -1;
                    if (ItemIdUtil.isGroup(model)) {
                        Token currentGroupId = (Token) model.h(ItemIdUtil.TAB_GROUP_ID);
                        Integer maybeIndex = (Integer) groupIdToTabModelIndex.get(currentGroupId);
                        // A group with no tabs in the tab model keeps -1 and can't be chosen as
                        // the insertion point.
                        if (maybeIndex != null) {
                            itemTabModelIndex = maybeIndex.intValue();
                        }
                    } else {
                        int currentId = model.e(ItemIdUtil.TAB_ID);
                        itemTabModelIndex = tabIdToTabModelIndex.get(currentId, -1);
                        if (itemTabModelIndex == -1) {
                            itemTabModelIndex = -1;
                        }
                    }

                    if (itemTabModelIndex != -1 && itemTabModelIndex > tabModelIndex) {
                        // If the tab already sits at list index 1 and the first later item is at
                        // index 3, that item will be at 2 once the tab is taken out, so 2 is
                        // returned; for items before the tab's own index no shift is needed.
                        return (currentIndex != -1 && i > currentIndex) ? i - 1 : i;
                    }
                }
                // No later item means appending at the end, counted without the tab's own item
                // when it is listed, so a 5-item list that already holds the tab yields 4 and one
                // that doesn't yields 5.
                return (currentIndex != -1 && items.size() > currentIndex)
                        ? items.size() - 1
                        : items.size();
            }
        }
        return ret;
    }


    /**
     * Skips tabs already listed, so repeated insert or add events don't duplicate items.
     */
    public void addTabToModel(Tab tab) {
        if (getIndexForTabId(tab.getId()) == -1) {
            int insertionIndex = getInsertionIndex(tab);
            // Index 0 becomes 1 when listModel starts with a leading item, keeping that item
            // first; -1 still means no position and nothing is added.
            if (insertionIndex == 0 && TabGridHelper.hasLeadingItem(this.listModel))
                insertionIndex += 1;
            if (insertionIndex == -1) return;
            this.model.addTabAt(tab, insertionIndex);
        }
    }

    /**
     * Adds grid move actions for a card view: all four directions are built, pruned by the item's
     * row and column in the grid, and each remaining one is added to the node only if the pair
     * returned by tabListView.M0 for it has both ends set and isSameGroup accepts them.
     */
    public void addAccessibilityActions(
            View view, AccessibilityNodeInfo node, PropertyModel propertyModel) {
        if (this.tabListView == null) return;
        if (propertyModel == null || !ItemIdUtil.isCard(propertyModel)) return;
        TabListRecyclerView rv = tabListView;

        {
            ArrayList actionCompats = new ArrayList();
            int itemPosition = RecyclerView.P(view);
            // With no adapter position or no layout manager the candidate list stays empty and the
            // node gets no move actions.
            if (itemPosition != -1) {
                ListLayoutManager layoutManager = rv.m0;
                if (layoutManager != null) {
                    // Any non-grid layout counts as one column, so every item loses both left and
                    // right.
                    int spanCount;
                    if (layoutManager instanceof GridLayoutManager) {
                        spanCount = ((GridLayoutManager) layoutManager).F;
                    } else {
                        spanCount = 1;
                    }

                    Context context = rv.getContext();
                    AccessibilityNodeInfo.AccessibilityAction accessibilityActionCompat = new AccessibilityNodeInfo.AccessibilityAction(
                            R.id.move_tab_left, context.getString(R.string.move_tab_left));
                    AccessibilityNodeInfo.AccessibilityAction accessibilityActionCompat2 = new AccessibilityNodeInfo.AccessibilityAction(
                            R.id.move_tab_right, context.getString(R.string.move_tab_right));
                    AccessibilityNodeInfo.AccessibilityAction accessibilityActionCompat3 = new AccessibilityNodeInfo.AccessibilityAction(
                            R.id.move_tab_up, context.getString(R.string.move_tab_up));
                    AccessibilityNodeInfo.AccessibilityAction accessibilityActionCompat4 = new AccessibilityNodeInfo.AccessibilityAction(
                            R.id.move_tab_down, context.getString(R.string.move_tab_down));
                    actionCompats.addAll(
                            new ArrayList(
                                    Arrays.asList(
                                            accessibilityActionCompat,
                                            accessibilityActionCompat2,
                                            accessibilityActionCompat3,
                                            accessibilityActionCompat4)));

                    // With span 3, position 3 is column 0 (no left), position 5 is column 2 (no
                    // right), and positions 0 to 2 form the top row (no up).
                    int column = itemPosition % spanCount;
                    if (column == 0) actionCompats.remove(accessibilityActionCompat);
                    if (column == spanCount - 1) actionCompats.remove(accessibilityActionCompat2);
                    if (itemPosition < spanCount) actionCompats.remove(accessibilityActionCompat3);
                    // Counts items of view type 0 or 2; an item within the last spanCount of them
                    // has no row below, e.g. 7 such items, span 3 and position 4 give 7 - 4 = 3,
                    // so down is removed.
                    int tabCount = 0;
                    ListAdapterBase listModel = rv.l0;
                    for (int i = 0; i < listModel.getItemCount(); i++) {
                        int itemType = listModel.getItemViewType(i);
                        if (itemType == 0 || itemType == 2) tabCount++;
                    }
                    if (tabCount - itemPosition <= spanCount) actionCompats.remove(accessibilityActionCompat4);

                    int count = 0;
                    ListAdapterBase listModel2 = rv.l0;
                    for (int i = 0; i < listModel2.getItemCount(); i++) {
                        int itemType = listModel2.getItemViewType(i);
                        if (itemType == 0 || itemType == 2) count++;
                    }
                    // The last counted item also loses right, even when it isn't in the last
                    // column.
                    if (itemPosition == count - 1)
                        actionCompats.remove(accessibilityActionCompat2);
                }
            }
            int size = actionCompats.size();
            for (int i = 0; i < size; i++) {
                AccessibilityNodeInfo.AccessibilityAction accessibilityActionCompat = (AccessibilityNodeInfo.AccessibilityAction) actionCompats.get(i);
                // Both ends of the pair must be non-null and refer to distinct cards of the same
                // type.
                Pair isValidMove =
                        this.tabListView.M0(view, accessibilityActionCompat.getId());
                if (isValidMove.first != null
                        && isValidMove.second != null
                        && isSameGroup((Integer) isValidMove.first, (Integer) isValidMove.second)) {
                    node.addAction(accessibilityActionCompat);
                }
            }
        }
    }

    public void onViewAttached(View view, int index) { }

    /**
     * Handles only the four move ids: when the pair resolved for the action passes isSameGroup,
     * the item moves from the first to the second position and a reorder event is logged; returns
     * true only in that case.
     */
    public boolean performAccessibilityAction(
            View host, int action, PropertyModel propertyModel) {
        TabListRecyclerView recyclerView = this.tabListView;
        boolean arePairValid = false;
        if (recyclerView == null) return false;
        if (action == R.id.move_tab_left
                || action == R.id.move_tab_right
                || action == R.id.move_tab_up
                || action == R.id.move_tab_down) {
            Pair callback = recyclerView.M0(host, action);
            if (callback.first != null
                    && callback.second != null
                    && isSameGroup((Integer) callback.first, (Integer) callback.second)) {
                arePairValid = true;
                int fromIndex = (Integer) callback.first;
                int toIndex = (Integer) callback.second;
                this.listModel.moveItem(fromIndex, toIndex);
                EventLogger.logEvent("TabGrid.AccessibilityDelegate.Reordered");
            }
        }
        return arePairValid;
    }

    /**
     * Returns the group's list index paired with its first tab from the tab model, or null when
     * groups are disabled, the token is null, the group isn't listed or the group has no tabs.
     */
    public Pair findGroupPair(Token groupId) {
        if (!this.model.options.groupsEnabled || groupId == null) return null;
        int groupIndex = listModel.indexOfGroup(groupId);
        if (groupIndex == -1) return null;
        List tabs = this.model.getTabModel().getTabsInGroup(groupId);
        return tabs.isEmpty() ? null : Pair.create(groupIndex, (Tab) tabs.get(0));
    }

    /**
     * Refreshes the item at getTabPosition, so subclasses that override that lookup change which
     * item is updated; unlisted tabs are ignored.
     */
    public final void updateModelForTab(Tab tab) {
        int tabId = tab.getId();
        int tabPosition = getTabPosition(tabId);
        if (tabPosition == -1) return;
        PropertyModel propertyModel =
                ((ListItem3) this.listModel.items.get(tabPosition)).model;

        this.model.refreshModel(propertyModel, tabId);
    }

    /**
     * The token leaves groupTokens even if the group has no list item; only a listed group is
     * removed from listModel.
     */
    @Override
    public final void onTabGroupRemoved(Token groupTabId, int rootId) {
        if (!this.model.options.groupsEnabled) return;
        this.groupTokens.remove(groupTabId);
        int groupIndex = this.listModel.indexOfGroup(groupTabId);
        if (groupIndex == -1) return;
        this.listModel.removeAt(groupIndex);
    }

    @Override
    public final void onTabGroupAdded(Token groupTabId) {
        if (!this.model.options.groupsEnabled) return;
        this.groupTokens.add(groupTabId);
    }

    @Override
    public void onTabGroupTitleChanged(Token groupId, String newTitle) {
        this.model.updateGroupTitle(groupId);
    }

    @Override
    public final void onTabInteractableStateChanged(Tab tab) {
        if (!this.model.active) return;
        updateTabFlag(tab, false);
    }

    @Override
    public final void onTabAudibleChanged(Tab tab, boolean audible) {
        if (!this.model.active || !audible) return;
        updateTabFlag(tab, false);
    }

    @Override
    public final void onTabUserGesture(Tab tab, boolean darkAdaptationEnabled) {
        if (!this.model.active || !darkAdaptationEnabled) return;
        updateTabFlag(tab, true);
    }

    /**
     * HAS_ACTIVITY becomes true only when sawTabActivity is true and the tab's URL is not special;
     * interactability and audible changes pass false, so they clear it, while user gestures pass
     * true.
     */
    public final void updateTabFlag(Tab tab, boolean sawTabActivity) {
        if (!this.model.options.tabStateEnabled || !this.model.active) return;
        PropertyModel model = getModelForTabId(tab.getId());
        if (model == null) return;
        boolean hasActivity =
                !UrlPatterns.isSpecialUrl(tab.getUrl()) && sawTabActivity;
        model.o(ItemIdUtil.HAS_ACTIVITY, hasActivity);
    }

    /**
     * Only refreshes when active and TabActivityUtils.shouldRefresh accepts the tab; detached tabs
     * go through updateModelForTab, others refresh their item and favicon with a null bitmap and
     * URL.
     */
    @Override
    public final void onTabSelected(Tab tab) {
        PropertyController propertyController = this.model;
        if (!propertyController.active || !TabActivityUtils.shouldRefresh(tab)) return;

        if (isTabDetached(tab)) {
            updateModelForTab(tab);
        } else {
            PropertyModel propertyModel = getModelForTabId(tab.getId());
            if (propertyModel != null) {
                propertyController.refreshModel(propertyModel, tab.getId());
                propertyController.updateFavicon(propertyModel, tab, null, null);
            }
        }
    }

    public void onTabInserted(Tab tab, int index) {
        addTabToModel(tab);
    }

    /**
     * Acts only on tabs with no group id; fixed and group items stay in place, other items move to
     * the index from getInsertionIndex.
     */
    public void onTabMovedInGroup(Tab tab, int oldIndex, int newIndex) {
        if (tab.getTabGroupId() != null) return;
        int currentIndex = getIndexForTabId(tab.getId());
        if (currentIndex == -1) return;
        PropertyModel model =
                ((ListItem3) this.listModel.items.get(currentIndex)).model;
        if (ItemIdUtil.isFixedItem(model) || ItemIdUtil.isGroup(model)) return;
        this.listModel.move(currentIndex, getInsertionIndex(tab));
    }

    @Override
    public void onTabMoved(Tab tab, int oldIndex, int newIndex) {
        if (newIndex == oldIndex) return;
        TabModelBase tabModel = this.model.getTabModel();
        int index = getIndexForTabId(tab.getId());
        // isValidIndex rejects the -1 returned for an unlisted tab.
        if (!this.listModel.isValidIndex(index)) return;
        // Move the item to the position of the tab that now neighbours it in the tab model.
        int neighbourIndex = newIndex > oldIndex ? newIndex - 1 : newIndex + 1;
        int targetIndex = getIndexForTabId(tabModel.getTabAt(neighbourIndex).getId());
        if (targetIndex == -1) return;
        this.listModel.move(index, targetIndex);
    }

    /**
     * Writes STATE_CODE for the tab's item: group cards get getGroupPosition, tab cards get
     * getItemType and non-cards get -1. Items with UPDATES_PAUSED set are skipped, and detached
     * tabs also get updateDetachedModel.
     */
    @Override
    public final void onTabStripChanged(TabImpl tab, int strip) {
        PropertyController propertyController = this.model;
        if (!propertyController.active) return;
        int index = getTabPosition(tab.b);
        if (index == -1) return;
        PropertyModel model =
                ((ListItem3) this.listModel.items.get(index)).model;

        if (model.i(ItemIdUtil.UPDATES_PAUSED)) return;
        int type = -1;
        if (ItemIdUtil.isCard(model)) {
            type =
                    ItemIdUtil.isGroup(model)
                            ? getGroupPosition((Token) model.h(ItemIdUtil.TAB_GROUP_ID))
                            : getItemType(tab);
        }

        model.p(ItemIdUtil.STATE_CODE, type);
        if (!isTabDetached(tab)) return;
        propertyController.updateDetachedModel(model);
    }

    @Override
    public final void onTabRemoved(TabImpl tab) {
        this.model.handleTabRemoved(tab);
    }

    /**
     * Without groups the item is replaced in place. With groups it is removed, rebound and
     * re-added at the list index of the item matching the tab's root id; nothing changes if no
     * such item exists.
     */
    @Override
    public final void onTabPaused(TabImpl tab) {
        int currentIndex;
        ArrayList items = this.listModel.items;

        PropertyController propertyController = this.model;
        if (!propertyController.active
                || (currentIndex = getIndexForTabId(tab.b)) == -1) return;

        if (!propertyController.options.groupsEnabled) {
            this.model.replaceTabAt(currentIndex, tab, false);
            return;
        }

        int newIndex = this.listModel.indexOfRootId(propertyController.getTabModel().getRootId(tab));
        if (newIndex == -1) return;

        ListItem3 removedItem = (ListItem3) items.get(currentIndex);
        this.listModel.removeAt(currentIndex);

        // The size of listModel may have shrunk after calling removeAt, so recalculate newIndex to
        // make sure it doesn't exceed TabList's boundary.
        newIndex = Math.min(newIndex, items.size());

        // Binding happens before the re-add, so the item enters the list with its updated model.
        this.model.bindTabAt(removedItem.model, newIndex, tab, false, false);
        this.listModel.add(newIndex, removedItem);
    }

    /**
     * The item at newTabId's position is marked unselected and refreshed only if
     * refreshDeselectedTab is set, while the item for newlySelectedTab is marked selected and
     * refreshed when active; previousSelectionIndex takes newTabId's position, and out-of-range
     * positions are skipped.
     */
    public void onTabSelectionChanged(Tab newlySelectedTab, int previousTabId, int newTabId) {
        int newPositionId = getTabPosition(newTabId);
        int oldPositionId = getTabPosition(newlySelectedTab.getId());
        this.model.previousSelectionIndex = newPositionId;
        ItemList allRvListItems = this.model.itemList;
        ArrayList items = allRvListItems.items;
        if (allRvListItems.isValidIndex(newPositionId)) {
            PropertyModel newModel =
                    ((ListItem3) items.get(newPositionId)).model;

            int tabId = newModel.e(ItemIdUtil.TAB_ID);
            newModel.o(ItemIdUtil.IS_SELECTED, false);
            if (this.model.options.refreshDeselectedTab && this.model.active) {
                this.model.refreshModel(newModel, tabId);
            }
        }
        if (allRvListItems.isValidIndex(oldPositionId)) {
            PropertyModel oldModel =
                    ((ListItem3) items.get(oldPositionId)).model;
            int oldId = oldModel.e(ItemIdUtil.TAB_ID);
            oldModel.o(ItemIdUtil.IS_SELECTED, true);
            if (this.model.active) {
                this.model.refreshModel(oldModel, oldId);
            }
        }
    }

    /**
     * Passes the value of tab.s() through unless it is 14, 15 or 16, which map to -1, or 17 or 18,
     * which map to -1 except in a TabGridAccessibilityDelegate.
     */
    public final int getItemType(Tab tab) {
        int itemType = tab.s();
        if (itemType != 14
                && itemType != 15
                && itemType != 16
                && (this instanceof TabGridAccessibilityDelegate
                        || (itemType != 17 && itemType != 18))) {
            return itemType;
        }
        return -1;
    }

    public final PropertyModel getModelForTabId(int tabId) {
        int index = getIndexForTabId(tabId);
        if (index == -1) return null;
        return ((ListItem3) this.listModel.items.get(index)).model;
    }

    /**
     * TAB_CONTENT is rebuilt only when the tab is both listed and still found in the tab model.
     */
    @Override
    public final void onTabReady(TabImpl tab) {
        int id = tab.b;
        PropertyController propertyController = this.model;
        if (!propertyController.active) return;

        PropertyModel model = getModelForTabId(id);
        if (model == null || propertyController.getTabModel().getTabById(id) == null) return;
        model.s(ItemIdUtil.TAB_CONTENT, propertyController.createTabContent(tab, model, true));
    }

    /**
     * Installs a new icon fetcher with the tab's incognito state and the controller's icon
     * provider; inactive controllers, special URLs and navigations to the current URL skip it, as
     * do detached or unlisted tabs.
     */
    @Override
    public final void onNavigationStarted(Tab tab, NavigationHandle handle) {
        PropertyController propertyController = this.model;
        if (!propertyController.active
                || handle.d
                || UrlPatterns.isSpecialUrl(tab.getUrl())
                || tab.getUrl().equals(handle.f)) return;

        PropertyModel model = getModelForTabId(tab.getId());
        if (model == null || isTabDetached(tab)) return;
        FetcherPropertyKey fetcherKey = ItemIdUtil.ICON_FETCHER;
        boolean incognito = tab.isIncognito();
        IconProvider iconProvider = propertyController.iconProvider;
        DefaultIconFetcher fetcher = new DefaultIconFetcher();
        fetcher.incognito = incognito;
        fetcher.provider = iconProvider;
        model.s(fetcherKey, fetcher);
    }

    public int getIndexForTabId(int tabId) {
        return this.listModel.indexOfTab(tabId);
    }

    /**
     * Detached tabs get a full update at their position; listed ones get the new favicon bitmap
     * and URL.
     */
    @Override
    public final void onTabFaviconChanged(Tab tab, Bitmap favicon, GURL faviconUrl) {
        if (!this.model.active) return;

        if (isTabDetached(tab)) {
            updateModelForTab(tab);
            return;
        }

        PropertyModel model = getModelForTabId(tab.getId());
        if (model != null) {
            this.model.updateFavicon(model, tab, favicon, faviconUrl);
        }
    }

    public void onItemBound(PropertyModel item, int position) {}

    /**
     * Detached tabs get a full update at their position; listed ones are refreshed through
     * PropertyController.refreshTab.
     */
    @Override
    public final void onTabDestroyed(Tab tab) {
        if (!this.model.active) return;

        if (isTabDetached(tab)) {
            updateModelForTab(tab);
            return;
        }

        PropertyModel model = getModelForTabId(tab.getId());
        if (model == null) return;

        PropertyController.refreshTab(tab, model);
    }

    public void onTabBound(Tab tab, PropertyModel model) {}

    public void removeTabFromModel(Tab tab) {
        int index = getIndexForTabId(tab.getId());
        if (index != -1) {
            this.listModel.removeAt(index);
        }
    }

    public void onTabAdded(Tab tab) {
        addTabToModel(tab);
    }

    public boolean canHandleTab(Tab tab, PropertyModel model) {
        return false;
    }

    /**
     * Logs MobileTabSwitched plus the source's name, except that a pinned tab reached from source
     * 6 logs VerticalTabsPinned; an unknown tab id falls back to the name-based action.
     */
    public void recordTabSwitched(int switchId) {
        int tabSwitchSource = this.model.switchSource;
        Tab tab = this.model.getTabModel().getTabById(switchId);
        String switchActionId;
        if (tab != null && tab.getIsPinned() && tabSwitchSource == 6) {
            switchActionId = "MobileTabSwitched.VerticalTabsPinned";
        } else {
            String tabSwitchStr = SwitchSourceNames.nameOf(tabSwitchSource);
            switchActionId = "MobileTabSwitched.".concat(tabSwitchStr);
        }
        EventLogger.logEvent(switchActionId);
    }

    /**
     * True only for two distinct, valid positions whose items are both cards of the same card
     * type; null models or any non-card give false.
     */
    public final boolean isSameGroup(int tabIndex, int swapIndex) {
        ItemList allRvListItems = this.listModel;
        ArrayList items = allRvListItems.items;
        if (tabIndex == swapIndex || !allRvListItems.isValidIndex(tabIndex) || !allRvListItems.isValidIndex(swapIndex)) {
            return false;
        } else {
            boolean sameType = false;
            PropertyModel model1 =
                    ((ListItem3) items.get(tabIndex)).model;
            PropertyModel model2 =
                    ((ListItem3) items.get(swapIndex)).model;
            if (model1 == null || model2 == null) return false;
            if (ItemIdUtil.isCard(model1) && ItemIdUtil.isCard(model2)) {
                sameType = ItemIdUtil.cardType(model1) == ItemIdUtil.cardType(model2);
            }
            return sameType;
        }
    }
}
