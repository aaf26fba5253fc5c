/*
 * Runs a tab-strip drag from start to end for either selected tabs or one tab group. startDrag
 * fills draggedItems and selectedItems and records draggedTab, then starts a system drag session.
 * onDragStart lifts the dragged items by their own height and suppresses the condition helper.
 * onDrop and onDragEnd put the items back, and resetDragState selects draggedTab again and clears
 * all per-drag state. Both lists persist between calls, so each drag depends on resetDragState
 * running before the next one.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.chromium.base.Token;
import org.chromium.chrome.browser.compositor.overlays.strip.reorder.StripDragShadowView;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

/**
 * Drag controller for the tab strip. A nonzero drag type drags selected tabs, zero drags a tab
 * group.
 */
public final class TabStripDragController extends StripDragBase {

    /**
     * Handler used by onDragEnd and startDrag; the constructor stores the same object in
     * dragHandlerCopy.
     */
    public final ReorderDragHandler dragHandler;

    /**
     * Same handler as dragHandler, used by onDrop, onDragStart and resetDragState.
     */
    public final ReorderDragHandler dragHandlerCopy;

    /**
     * Items whose reorder state, translation and offset are changed during the drag; in group mode
     * it also holds the group itself ahead of its tabs.
     */
    public final ArrayList draggedItems;

    public final byte dragType;

    /**
     * Tabs only, used to find draggedTab and to compute the drop index.
     */
    public final ArrayList selectedItems;

    /**
     * The selected tab that is the model's current tab at drag start; null when none of them is
     * current.
     */
    public Params draggedTab;

    public TabStripDragController(ReorderDragHandler reorderDragHandler, DragContext dragContext, byte type) {
        super(dragContext);
        draggedItems = new ArrayList();
        selectedItems = new ArrayList();
        dragType = type;
        dragHandler = reorderDragHandler;
        this.dragHandlerCopy = reorderDragHandler;
    }

    /** Returns the item in the list whose tab is the model's current tab, or null. */
    public static Params findDraggedTab(TabModel model, ArrayList list) {
        // The model's current index is read each call; the scan below returns the first item with
        // that id.
        int id = model.getTabAt(model.index()).getId();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Params params = (Params) list.get(i);
            i++;
            if (params.id == id) {
                return params;
            }
        }
        return null;
    }

    @Override
    public final void onDrop(AnimationState2[] strips, Params[] tabs, SyncedTabGroup[] groups, AnimationState2 visibleStrip, PointF point) {
        // Undoes onDragStart: turns suppression off, finishes animations and puts each dragged
        // item back at zero translation and offset.
        ReorderDragHandler dragHandlerCopy = this.dragHandlerCopy;
        ConditionHelper reorderConditionHelper = dragHandlerCopy.conditionHelper;
        reorderConditionHelper.setSuppressed(false);
        dragHandlerCopy.animationHost.finishAnimations();
        ArrayList draggedItems = this.draggedItems;
        int size = draggedItems.size();
        int i = 0;
        while (i < size) {
            AnimationState2 item = (AnimationState2) draggedItems.get(i);
            i++;
            item.setReordering(false);
            item.setTranslation(0.0F);
            item.offset = 0.0F;
            // The handler's saved offset goes to the first item and is then zeroed, so later items
            // get 0.
            item.dragOffset = dragHandlerCopy.dragOffset;
            dragHandlerCopy.dragOffset = 0.0F;
        }
        reorderConditionHelper.setTarget(null, false);
        TabModel tabModel = dragHandlerCopy.tabModel;
        // The tab that was current at drag start is made current again, unless the model no longer
        // has it.
        Params activeTab = draggedTab;
        if (activeTab != null) {
            Tab tab = tabModel.getTabById(activeTab.id);
            if (tab != null) {
                tabModel.setIndex(tabModel.indexOf(tab), 3);
            }
        }
        // The base drop handling runs only after the items are reset and the selection is
        // restored.
        super.onDrop(strips, tabs, groups, visibleStrip, point);
    }

    @Override
    public final void onDragStart(AnimationState2[] strips, SyncedTabGroup[] groups, boolean activeSet) {
        ReorderDragHandler dragHandlerCopy = this.dragHandlerCopy;
        ConditionHelper reorderConditionHelper = dragHandlerCopy.conditionHelper;
        // Suppression stays on from here until onDrop turns it off.
        reorderConditionHelper.setSuppressed(true);
        // Saves the drag item's offset on the handler so onDrop can hand it back.
        dragHandlerCopy.dragOffset = dragHandlerCopy.dragItem.dragOffset;
        super.onDragStart(strips, groups, activeSet);
        dragHandlerCopy.animationHost.finishAnimations();
        ArrayList draggedItems = this.draggedItems;
        int size = draggedItems.size();
        int i = 0;
        while (i < size) {
            AnimationState2 stripsItem = (AnimationState2) draggedItems.get(i);
            i++;
            stripsItem.setReordering(true);
            stripsItem.setHome(stripsItem.home);
            RectF rectF = stripsItem.bounds;
            // Each item is lifted by its own height, for example a 40-pixel-tall item gets
            // translation 40 and offset 40, which onDrop resets to 0.
            stripsItem.setTranslation(rectF.height());
            stripsItem.offset = rectF.height();
        }
        reorderConditionHelper.setTarget(null, false);
    }

    @Override
    public final int getDropIndex() {
        // With no draggedTab the drop index is -1; otherwise the condition helper computes it from
        // selectedItems.
        return draggedTab != null ? dragHandlerCopy.conditionHelper.computeDropIndex(selectedItems) : -1;
    }

    @Override
    public final void onDragEnd(AnimationState2[] animationStates, SyncedTabGroup[] syncedTabGroups, boolean isFlinging) {
        ArrayList arrayList = draggedItems;
        byte b = dragType;
        ReorderDragHandler dragHandler = this.dragHandler;
        // A nonzero type treats dragItem as a Params tab; zero treats it as a SyncedTabGroup, so
        // the type must match the drag item or the cast fails.
        if (b != 0) {
            Params dragItemParams = (Params) dragHandler.dragItem;
            // Items are reset only if the dragged tab is still in the model and active; a closed
            // or inactive tab skips the reset and goes straight to resetDragState.
            if (dragItemParams != null && dragHandler.tabModel.getTabById(dragItemParams.id) != null && dragItemParams.isActive) {
                dragHandler.animationHost.finishAnimations();
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    AnimationState2 item = (AnimationState2) arrayList.get(i);
                    i++;
                    item.setReordering(false);
                    item.setTranslation(0.0F);
                    item.offset = 0.0F;
                }
                dragHandler.conditionHelper.setTarget(null, false);
            }
            // resetDragState runs in both branches whether or not the reset happened.
            resetDragState(animationStates, syncedTabGroups, isFlinging);
        } else {
            SyncedTabGroup syncedTabGroup = (SyncedTabGroup) dragHandler.dragItem;
            // The group must still exist in the model by its token and be active before its items
            // are reset.
            if (syncedTabGroup != null && dragHandler.tabModel.containsTabGroup(syncedTabGroup.token) && syncedTabGroup.isActive) {
                dragHandler.animationHost.finishAnimations();
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    AnimationState2 item = (AnimationState2) arrayList.get(i);
                    i++;
                    item.setReordering(false);
                    item.setTranslation(0.0F);
                    item.offset = 0.0F;
                }
                dragHandler.conditionHelper.setTarget(null, false);
            }
            resetDragState(animationStates, syncedTabGroups, isFlinging);
        }
    }

    @Override
    public final boolean startDrag(Params[] strip, PointF result) {
        boolean dragStarted = false;
        ArrayList arrayList = this.draggedItems;
        ReorderDragHandler dragHandler = this.dragHandler;
        ArrayList selectedItems = this.selectedItems;
        if (this.dragType != 0) {
            TabModel tabModel = dragHandler.tabModel;
            // Only draggedItems is cleared here; selectedItems still relies on an earlier
            // resetDragState to be empty.
            arrayList.clear();
            ArrayList arrayList2 = new ArrayList();
            int length = strip.length;
            for (int i = 0; i < length; i++) {
                Params params = strip[i];
                // Null strip slots and ids rejected by the model's u0 check are skipped; each
                // accepted tab goes into all three lists.
                if (params != null && tabModel.u0(params.id)) {
                    arrayList.add(params);
                    selectedItems.add(params);
                    arrayList2.add(tabModel.getTabById(params.id));
                }
            }
            // With no accepted tabs, dragStarted stays false and nothing else happens.
            if (!arrayList.isEmpty()) {
                // dragItem is cast to Params here, so this branch needs a tab as the drag item.
                Tab tabById = tabModel.getTabById(((Params) dragHandler.dragItem).id);
                this.draggedTab = findDraggedTab(tabModel, selectedItems);
                TabDragHandlerBase tabDragHandlerBase = dragHandler.selector;
                View view = dragHandler.dragView;
                RectF rectF = dragHandler.dragItem.bounds;
                float f = rectF.left;
                float width = rectF.width();
                // Leftover state from an earlier drag is only logged; the new drag still goes on.
                if (DragConfig.activeDragState != null) {
                    Log.w("cr_TabDragHandlerBase", "Attempting to start drag before clearing state from prior drag");
                }
                // A drag needs no active drag and either a tablet or tabs outside the current
                // model; a phone with all tabs in one model returns false.
                if (!DragDropState.isDragActive() && (tabDragHandlerBase.isTablet() || tabDragHandlerBase.modelSelector.getTotalCount() > tabDragHandlerBase.modelSelector.getCurrentModel().getCount())) {
                    int indexOf = SharedCacheHolder.getInstance().getIndexOf(tabDragHandlerBase.getDragSource());
                    boolean multiSelect = false;
                    // Multi-select needs tabs in more than one model plus a matching manufacturer,
                    // lowercased with Locale.US, or fewer open windows than the maximum.
                    if (tabDragHandlerBase.modelSelector.getTotalCount() > tabDragHandlerBase.modelSelector.getCurrentModel().getCount()
                            && (ManufacturerSet.manufacturers.contains(Build.MANUFACTURER.toLowerCase(Locale.US))
                                    || ActivityValidator.getWindowCount(1) < ActivityValidator.getMaxWindowCount())) {
                        multiSelect = true;
                    }
                    DragDataBuilder dragDataBuilder = new DragDataBuilder();
                    dragDataBuilder.multiSelect = multiSelect;
                    dragDataBuilder.index = indexOf;
                    // The tab list is reversed in place before it is stored, so strip order A, B,
                    // C becomes C, B, A in dragData.tabs.
                    Collections.reverse(arrayList2);
                    dragDataBuilder.tab = tabById;
                    TabListSummaryItem dragData = new TabListSummaryItem(dragDataBuilder);
                    dragData.tabs = arrayList2;
                    dragData.activeTab = tabById;
                    tabDragHandlerBase.prepareDrag(view);
                    StripDragShadowView stripDragShadowView = tabDragHandlerBase.shadowView;
                    if (stripDragShadowView != null) {
                        // The shadow width is converted from pixels to dp, for example 300 pixels
                        // at density 2.0 gives 150.
                        int widthDp = (int) (width / tabDragHandlerBase.density);
                        stripDragShadowView.a();
                        Context context = stripDragShadowView.getContext();
                        boolean isIncognito = tabById.isIncognito();
                        stripDragShadowView.V.setBackgroundTintList(ColorStateList.valueOf(ThemeColors.getTertiaryBackground(context)));
                        int size = arrayList2.size();
                        // The label uses a plural string chosen by the number of dragged tabs,
                        // with that count as its argument.
                        String quantityString = stripDragShadowView.getResources().getQuantityString(2131886186, size, Integer.valueOf(size));
                        stripDragShadowView.W.setText(quantityString);
                        // The text color depends on whether the dragged tab is incognito.
                        stripDragShadowView.W.setTextColor(context.getColor(isIncognito ? 2131165464 : 2131165463));
                        stripDragShadowView.a0.setImageBitmap(stripDragShadowView.b(context, tabById));
                        stripDragShadowView.b0.setVisibility(View.GONE);
                        stripDragShadowView.d(stripDragShadowView.l0, tabById, null, widthDp, true);
                    }
                    // The method's result is whatever the drag session reports when it starts.
                    dragStarted = tabDragHandlerBase.startDragSession(dragData, result, f, view);
                }
            }
        } else {
            SyncedTabGroup syncedTabGroup = (SyncedTabGroup) dragHandler.dragItem;
            TabModel tabModel2 = dragHandler.tabModel;
            // Collects the strip's tabs that belong to the group's token.
            ArrayList collectGroupTabs = TabGroupSyncUtils2.collectGroupTabs(tabModel2, strip, syncedTabGroup.token);
            arrayList.add(syncedTabGroup);
            // draggedItems holds the group first and then its tabs; selectedItems gets only the
            // tabs.
            arrayList.addAll(collectGroupTabs);
            selectedItems.addAll(collectGroupTabs);
            this.draggedTab = findDraggedTab(tabModel2, selectedItems);
            TabDragHandlerBase tabDragHandlerBase2 = dragHandler.selector;
            View view2 = dragHandler.dragView;
            Token token = syncedTabGroup.token;
            RectF rectF2 = syncedTabGroup.bounds;
            float left = rectF2.left;
            float width2 = rectF2.width();
            if (DragConfig.activeDragState != null) {
                Log.w("cr_TabDragHandlerBase", "Attempting to start drag before clearing state from prior drag");
            }
            // Returning early leaves the lists and draggedTab filled until resetDragState clears
            // them.
            if (DragDropState.isDragActive()) {
                return false;
            }
            // On a phone, the drag is refused when the group holds every tab the selector counts.
            if (!tabDragHandlerBase2.isTablet()) {
                int groupTabCount = tabDragHandlerBase2.modelSelector.getCurrentModel().getGroupTabCount(token);
                if (tabDragHandlerBase2.modelSelector.getTotalCount() <= groupTabCount) {
                    return false;
                }
            }
            DragData groupDragData = tabDragHandlerBase2.createDragData(token);
            tabDragHandlerBase2.prepareDrag(view2);
            if (tabDragHandlerBase2.shadowView != null) {
                // The shadow uses the group's first tab, so the group must have at least one tab
                // in the current model.
                Tab tab = (Tab) tabDragHandlerBase2.modelSelector.getCurrentModel().getTabsInGroup(token).get(0);
                tabDragHandlerBase2.shadowView.e(tab, (int) (width2 / tabDragHandlerBase2.density));
            }
            dragStarted = tabDragHandlerBase2.startDragSession(groupDragData, result, left, view2);
        }
        return dragStarted;
    }

    /**
     * Ends a drag: selects draggedTab again, empties both lists, clears draggedTab and, if a reset
     * is pending, replays onDragStart on the delegate.
     */
    public final void resetDragState(AnimationState2[] stripsArr, SyncedTabGroup[] tabGroups, boolean z) {
        TabModel tabModel = dragHandlerCopy.tabModel;
        Params params = draggedTab;
        // A tab closed during the drag is skipped, so the current selection stays as it is.
        if (params != null) {
            Tab tab = tabModel.getTabById(params.id);
            if (tab != null) {
                tabModel.setIndex(tabModel.indexOf(tab), 3);
            }
        }
        // Both lists must be cleared here because startDrag adds to selectedItems without clearing
        // it.
        draggedItems.clear();
        selectedItems.clear();
        draggedTab = null;
        // The pending flag is cleared only after the delegate's onDragStart returns.
        if (this.resetPending) {
            this.dragDelegate.onDragStart(stripsArr, tabGroups, z);
            this.resetPending = false;
        }
    }
}
