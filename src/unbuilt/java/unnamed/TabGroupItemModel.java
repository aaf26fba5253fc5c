/*
 * Holds the PropertyModel for a selectable item, plus the logic that reads the current tab
 * selection. The constructor fills the model with four int properties, a title resource with a
 * flag saying whether it is a plurals resource, a hidden zero count, transparent tints, the
 * enabled flag and two handlers that point back at this item. bindTabGroup must run before the tab
 * methods. It stores the tab model source, the selection tracker and the coordinator, then
 * refreshes the count from the selection. countTabs and getTabs then resolve the selected indexes
 * against the tab model.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.modelutil.PropertyModel;

/** Base class for items whose state is held in a {@link PropertyModel}. */
public abstract class TabGroupItemModel {
    public final PropertyModel propertyModel;
    public final rri observers = new rri();
    public FlowSource2 tabModelRef;
    public SelectionTracker selectionTracker;
    public TabMultiSelectCoordinator tabGroupState;
    /**
     * Set by bindTabGroup and true for any nonzero tabListMode. It switches countTabs and getTabs
     * to their group-aware paths, and sendSyncRequest copies it into the snapshot's isPinned.
     */
    public boolean isIncognito;

    public TabGroupItemModel(int firstProperty, int secondProperty, int thirdProperty, int fourthProperty, int subtitle, Integer count, Drawable drawable) {
        // A resource whose type name is "plurals" is a quantity string. updateTitle repeats this
        // test, so TITLE_IS_PLURAL always matches the current title resource.
        boolean isPlurals = "plurals".equals(AppContextHolder.applicationContext.getResources().getResourceTypeName(subtitle));
        PropertyModelBuilder builder = new PropertyModelBuilder(FieldTypes2.ALL_KEYS);
        builder.putInt(FieldTypes2.FIRST_PROPERTY, firstProperty);
        builder.putInt(FieldTypes2.SECOND_PROPERTY, secondProperty);
        builder.putInt(FieldTypes2.THIRD_PROPERTY, thirdProperty);
        builder.putInt(FieldTypes2.FOURTH_PROPERTY, fourthProperty);
        builder.putInt(FieldTypes2.TITLE_RESOURCE_ID, subtitle);
        builder.putBoolean(FieldTypes2.TITLE_IS_PLURAL, isPlurals);
        builder.putBoolean(FieldTypes2.COUNT_VISIBLE, false);
        builder.putInt(FieldTypes2.COUNT, 0);
        Map values = builder.values;
        // ColorStateList.valueOf(0) holds a single fully transparent color. These keys go straight
        // into the values map instead of through a typed put method.
        values.put(FieldTypes2.PRIMARY_TINT, ColorStateList.valueOf(0));
        values.put(FieldTypes2.SECONDARY_TINT, ColorStateList.valueOf(0));
        ItemActionHandler actionHandler = new ItemActionHandler();
        actionHandler.item = this;
        values.put(FieldTypes2.ACTION_HANDLER, actionHandler);
        builder.putBoolean(FieldTypes2.ENABLED, true);
        ItemStateHandler stateHandler = new ItemStateHandler();
        stateHandler.item = this;
        values.put(FieldTypes2.STATE_HANDLER, stateHandler);
        propertyModel = builder.build();
        // A null count or drawable is simply not passed to the model.
        if (count != null) {
            propertyModel.s(FieldTypes2.TITLE_QUANTITY, count);
        }
        if (drawable != null) {
            propertyModel.s(FieldTypes2.ICON, drawable);
        }
    }
    public void bindTabGroup(FlowSource2 flowRef, SelectionTracker selectionTracker, TabMultiSelectCoordinator tabGroupState, int tabListMode) {
        this.tabModelRef = flowRef;
        this.selectionTracker = selectionTracker;
        this.tabGroupState = tabGroupState;
        this.isIncognito = tabListMode != 0;
        // selectionTracker must be non-null. The item starts by showing the selection size, with
        // the count visible.
        updateItems(selectionTracker.getSelectedItems());
    }

    public boolean isSelectable() {
        return true;
    }

    /**
     * Check if this {@link TabGroupItemModel} is not a {@link PlaceholderTabGroupItemModel}
     *
     * @return {@code True} if this item is not a placeholder
     */
    public boolean isNotPlaceholder() {
        return !(this instanceof PlaceholderTabGroupItemModel);
    }

    public void updateItems(List<IndexedLabel> selectedItems) {
        // Shows the raw number of selected items. Subclasses can override this method to show a
        // different figure.
        updateCount(selectedItems.size(), true);
    }

    public boolean sendSyncRequest(ArrayList selectedIndexes, ArrayList selectedItems, ItemHolder3 tabList) {
        TabRestoreFilter filter = getTabModel().K3();
        TabSnapshotState state = TabSnapshot.fromTabs(selectedIndexes);
        state.isVisible = HolderMapper.map(tabList);
        state.isPinned = isIncognito;
        state.layoutFlags = 5;
        // The method returns true once the dispatch call returns normally. An exception thrown by
        // the dispatch propagates to the caller.
        filter.onDispatch(state.createSnapshot(), true, null);
        MetricsRecorder.record(1);
        return true;
    }

    public final TabModel getTabModel() {
        // tabModelRef must already be bound, and its value must be a TabModel or the cast fails.
        return (TabModel) tabModelRef.get();
    }

    public final int countTabs(final List<IndexedLabel> selectedItems) {
        int count = selectedItems.size();
        // Without the flag, the count is simply the selection size. With it, a valid pair adds 1
        // for an ungrouped tab or z's result for its group, and adds nothing when no tab exists
        // for its index. An invalid pair adds 1 only if it carries a label. Example: one ungrouped
        // tab, one grouped tab for which z returns 3, and one labelled invalid pair give 1 + 3 + 1
        // = 5.
        if (isIncognito) {
            count = 0;
            TabModel tabModel = getTabModel();
            for (IndexedLabel pair : selectedItems) {
                if (!pair.isValid()) {
                    if (pair.label != null && pair.label != null) {
                        count++;
                        continue;
                    }
                    continue;
                }
                Tab tab = tabModel.n(pair.index);
                if (tab == null) continue;
                Token tabGroupId = tab.getTabGroupId();
                if (tabGroupId == null) {
                    count++;
                    continue;
                }
                int groupCount = tabModel.z(tabGroupId);
                count += groupCount;
            }
        }
        return count;
    }

    public final ArrayList<Tab> getTabs() {
        ArrayList<Tab> tabs;
        if (isIncognito) {
            TabModel tabModel = getTabModel();
            tabs = new ArrayList<>();
            // Reads the tracker's set directly, so the order of the result follows the set's
            // iteration order. Invalid pairs are skipped.
            for (IndexedLabel pair : (HashSet<IndexedLabel>) selectionTracker.selectedItems) {
                if (!pair.isValid()) continue;
                // In this branch one index can add several tabs through i1. The other branch adds
                // at most one tab per index and skips null lookups.
                tabs.addAll(tabModel.i1(pair.index));
            }
        } else {
            tabs = new ArrayList<>();
            for (IndexedLabel pair : (HashSet<IndexedLabel>) selectionTracker.selectedItems) {
                if (!pair.isValid()) continue;
                Tab pinnedTab = getTabModel().n(pair.index);
                if (pinnedTab != null) {
                    tabs.add(pinnedTab);
                }
            }
        }
        return tabs;
    }

    public final void updateTitle(int pluralQuantityString, int quantity) {
        // The title resource and the quantity are updated together, and the plurals flag is
        // re-derived from the new resource.
        propertyModel.q(FieldTypes2.TITLE_RESOURCE_ID, pluralQuantityString);
        propertyModel.s(FieldTypes2.TITLE_QUANTITY, quantity);
        boolean isPlurals = "plurals".equals(AppContextHolder.applicationContext.getResources().getResourceTypeName(pluralQuantityString));
        propertyModel.o(FieldTypes2.TITLE_IS_PLURAL, isPlurals);
    }

    public final void updateCount(int count, boolean visibility) {
        // Visibility is pushed before the count value.
        propertyModel.o(FieldTypes2.COUNT_VISIBLE, visibility);
        propertyModel.q(FieldTypes2.COUNT, count);
    }
}
