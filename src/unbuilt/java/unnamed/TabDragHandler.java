/*
 * Adapts drag-and-drop and tab action callbacks for a tab group menu, forwarding work to an owning
 * helper and to a delegate object. The delegate is cast to whatever type each callback needs. Drag
 * enter and exit toggle highlights, and location updates point the start and end drop indicators
 * at the target under the pointer; the delegate's read-only state skips all of these. A drop moves
 * either a whole dragged group or a single dragged tab into the current model at the found target
 * and records a metric. Each drop ends by clearing the owner's drag state. The other methods
 * report, cancel or dispatch work on the owner and build a group action for grouped tabs.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.dragdrop.DropDataAndroid;

public final class TabDragHandler implements TouchCallbacks, TabActionProvider {

    /**
     * Cast on use to DragTargetView in the drag callbacks and to TabClickAction for the primary
     * action, so it must be an instance of each type reached.
     */
    public Object delegate;
    public TabGroupMenuHelper owner;

    @Override
    public final Boolean consumesEvents() {
        return Boolean.FALSE;
    }

    @Override
    public final int cancelActiveInteraction() {
        RecyclerViewState configuration = owner.getActiveState();
        // Returns 0 after flagging the active orchestrator as cancelled and notifying its adapter;
        // returns 1 when there is no active state to cancel.
        if (configuration != null) {
            RecyclerViewOrchestrator oe;
            oe = configuration.orchestrator;
            oe.cancelled = true;
            configuration.adapter.notifyChanged(null, 0);
            return 0;
        }
        return 1;
    }

    @Override
    public final void handleAction(int selectedIndex) {
        // Dispatches the chosen index with action code 3 through the owner's model provider.
        PendingTabQueue.dispatch(selectedIndex, 3, owner.modelProvider);
    }

    @Override
    public final boolean onDragEnd(boolean selected) {
        // The drag state is cleared whatever the selected flag says.
        owner.clearDragState();
        return true;
    }

    @Override
    public final boolean onDragEnter(View v) {
        DragTargetView delegate = (DragTargetView) this.delegate;
        boolean p = delegate.isReadOnly();
        // A read-only delegate gets no highlight; entering passes false, while exiting passes
        // true.
        if (!p) {
            delegate.updateHighlight(v, false);
        }
        return true;
    }

    @Override
    public final boolean onDrop(View v, float x, float y) {
        TabGroupMenuHelper owner = this.owner;
        DragConfig delegate = (DragTargetView) this.delegate;
        boolean p = delegate.isReadOnly();
        // The result stays true when a move happens or when the delegate is read-only; in the
        // read-only case nothing moves, yet true is still returned.
        boolean z = true;
        // The position is passed on even for a read-only delegate, with the last flag then false.
        owner.updateDragPosition(v, x, y, !p);
        if (!delegate.isReadOnly()) {
            Token token = null;
            // Without a drag state, or without a current model below, the drop fails and returns
            // false.
            FeatureFlags dragState = DragConfig.getDragState(null);
            if (dragState != null) {
                DropDataAndroid snapshotValues = dragState.dropData;
                TabModel outerState = owner.modelProvider.getCurrentModel();
                if (outerState != null) {
                    DropTargetFinder root = owner.dropTargetFinder;
                    // Reuses the target cached by the last lookup and searches at the drop point
                    // only when nothing is cached; with no target at all the drop fails.
                    DropTargetResult dropTarget = root.lastTarget;
                    if (dropTarget == null) {
                        dropTarget = root.findTarget(v, x, y);
                    }
                    if (dropTarget != null) {
                        int windowId = owner.windowProvider.getWindowId();
                        // A group drag moves the whole group to the target index, but only when
                        // the request's incognito flag matches the current model's e() value;
                        // otherwise the drop fails.
                        if (snapshotValues instanceof DragData) {
                            ReparentRequest reparentRequest = DragDataUtils.getGroupData(dragState);
                            if (reparentRequest != null && reparentRequest.incognito == outerState.e()) {
                                SessionCounter.getInstance().moveGroup(windowId, dropTarget.index, reparentRequest, true);
                                DragDropMetrics.recordDrop(0, true, false);
                            } else {
                                z = false;
                            }
                        } else {
                            Tab tab;
                            // A single-tab drop needs TabDragData that is not DragDataImpl, a tab
                            // that resolves, and matching e() values between the tab and the
                            // current model.
                            if (!(snapshotValues instanceof DragDataImpl) && snapshotValues instanceof TabDragData
                                    && (tab = DragDataUtils.getTab(dragState)) != null
                                    && tab.e() == outerState.e()) {
                                TabDragData snapshotValues2 = (TabDragData) snapshotValues;
                                int cachedWindowId = snapshotValues2.sourceWindowId;
                                // Takes the tab out of its current group first.
                                if (tab.getTabGroupId() != null || snapshotValues2.wasGrouped) {
                                    // The source model is looked up through the manager of the
                                    // source window when its id is not -1. If that finds nothing,
                                    // it is looked up by the tab. The tab is removed from its
                                    // group only when that model's b4 check passes.
                                    MultiInstanceManager outerManager;
                                    TabModel sourceModel;
                                    if (cachedWindowId != -1
                                            && (outerManager = DeviceConfig.getInstance().getManagerForWindow(cachedWindowId)) != null) {
                                        sourceModel = outerManager.getModel(tab.e());
                                    } else {
                                        sourceModel = null;
                                    }
                                    if (sourceModel == null) {
                                        sourceModel = DeviceConfig.getInstance().getModelForTab(tab);
                                    }
                                    if (sourceModel != null && sourceModel.b4(tab)) {
                                        sourceModel.F2().d(Collections.singletonList(tab), true, false, null);
                                    }
                                }
                                Token sourceGroupId = dropTarget.groupId;
                                int index2 = dropTarget.index;
                                int newIndexInGroup;
                                // The position inside the target group is computed relative to the
                                // group's first tab and clamped to the group size. For example,
                                // target index 7, first tab at 5 and size 3 give 2. An empty group
                                // gives 0 and no regrouping.
                                if (sourceGroupId != null) {
                                    List group = outerState.L1(sourceGroupId);
                                    if (!group.isEmpty()) {
                                        newIndexInGroup = SelectRow.clampInt(
                                                index2 - outerState.e1((Tab) group.get(0)), 0, group.size());
                                        token = sourceGroupId;
                                    } else {
                                        newIndexInGroup = 0;
                                    }
                                } else {
                                    // With no group at the target, the token stays null, so the
                                    // tab is moved without joining a group.
                                    token = sourceGroupId;
                                    newIndexInGroup = 0;
                                }
                                // Moves the single tab to the target index in this window before
                                // any regrouping.
                                SessionCounter.getInstance().moveTabs(windowId, Collections.singletonList(tab), index2, -1, true);
                                // Joins the target group only when that group has tabs, placing
                                // the tab at the clamped position.
                                if (token != null) {
                                    outerState.i2(Collections.singletonList(tab), token, newIndexInGroup, 0);
                                }
                                DragDropMetrics.recordDrop(0, false, false);
                            } else {
                                z = false;
                            }
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        // Runs on every path, whether the drop succeeded, failed or was read-only.
        owner.clearDragState();
        return z;
    }

    @Override
    public final boolean onDragExit(View v) {
        TabGroupMenuHelper owner = this.owner;
        // Leaving the view clears the drag state before the highlight is updated.
        owner.clearDragState();
        DragTargetView delegate = (DragTargetView) this.delegate;
        if (!delegate.isReadOnly()) {
            delegate.updateHighlight(v, true);
        }
        return true;
    }

    @Override
    public final boolean hasActiveState() {
        return owner.getActiveState() != null;
    }

    @Override
    public final boolean onDragStarted(float x, float y) {
        // A new drag starts by resetting the owner's tracker; the start coordinates are not used.
        owner.dragTracker.reset();
        return true;
    }

    @Override
    public final ClickAction getPrimaryAction(Tab cachedTab) {
        // The primary action is always the delegate itself, whatever tab is passed.
        return (TabClickAction) this.delegate;
    }

    @Override
    public final ActionConfig getGroupAction(Tab tab, Supplier tabGroupModel) {
        ActionConfig config;
        Token tabGroupId = tab.getTabGroupId();
        // Ungrouped tabs get no group action. A grouped tab gets action code 2 with a listener
        // bound to its group id and this handler.
        if (tabGroupId == null) {
            config = null;
        } else {
            GroupHeaderMenuListener listener = new GroupHeaderMenuListener();
            listener.groupId = tabGroupId;
            listener.handler = this;
            config = new ActionConfig(2, listener);
        }
        return config;
    }

    @Override
    public final boolean onDragLocation(View v, float x, float y) {
        TabGroupMenuHelper owner = this.owner;
        DragTargetView delegate = (DragTargetView) this.delegate;
        boolean readOnly = delegate.isReadOnly();
        if (!readOnly) {
            // The target found under the pointer is shared by both indicators.
            DropTargetResult target = owner.dropTargetFinder.findTarget(v, x, y);
            owner.startIndicator.target = target;
            owner.endIndicator.target = target;
            // Invalidates the container and, when present, the overlay so the moved indicators
            // redraw.
            owner.containerView.invalidate();
            View overlay = owner.overlayView;
            if (overlay != null) {
                overlay.invalidate();
            }
        }
        return true;
    }

    @Override
    public final ClickAction getSecondaryAction() {
        // No secondary action is offered.
        return null;
    }
}
