/*
 * Drag handler that delegates tab strip reordering to one of three strategies chosen per drag.
 * prepareDrag must run first: it stores the dragged item and picks activeHandler, which
 * handleDragEvent then uses for start, move and finish events. endDrag ends the strategy and
 * clears the per-drag fields. If no strategy is chosen or its prepare refuses, the drag is handed
 * back to the shared dragContext instead.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class ReorderDragHandler extends DragHandlerBase {
    public DragConfig dragConfig;
    public DragDelegate dragDelegate;
    public SingleTabReorderStrategy singleTabHandler;
    public MultiTabReorderStrategy multiTabHandler;
    public MultiTabReorderStrategy stripHandler;
    public AnimationState2 dragItem;
    public float dragOffset;
    public ReorderStrategy activeHandler;

    public ReorderDragHandler(DragContext dragContext, ConditionHelper conditionHelper, ConditionHelper conditionHelper2, LayoutInfo layoutInfo, TabModel tabModel, View view, CardObserver cardObserver, Supplier supplier, Supplier supplier2) {
        super(dragContext, conditionHelper, conditionHelper2, layoutInfo, tabModel, view, cardObserver, supplier, supplier2);
    }

    @Override
    public final void handleDragEvent(AnimationState2[] items, SyncedTabGroup[] groups, Params[] tabs, float x, float y, int eventType) {
        // Event 2 starts the drag with the stored item; activeHandler must already be set, and the
        // y coordinate is replaced by 0.
        if (eventType == 2) {
            AnimationState2 item = this.dragItem;
            this.activeHandler.startDrag(items, tabs, groups, item, new PointF(x, 0.0f));
        } else if (eventType == 1) {
            ReorderStrategy handler = this.activeHandler;
            if (handler.isDragging) {
                handler.handleDragEvent(items, groups, tabs, x, y, eventType);
            }
        } else if (eventType == 3) {
            ReorderStrategy handler = this.activeHandler;
            if (!handler.isDragging) {
                handler.startDrag(items, tabs, groups, this.dragItem, new PointF(x, 0.0f));
            }
            int finalIndex = this.activeHandler.getFinalIndex();
            // -1 means no new position, and the tab model index is left unchanged.
            if (finalIndex != -1) {
                tabModel.setIndex(finalIndex, 3);
            }
            this.activeHandler.finishDrag(items, groups, false);
        }
    }

    @Override
    public final void prepareDrag(AnimationState2[] items, Params[] tabs, SyncedTabGroup[] groups, AnimationState2 item, PointF position) {
        this.dragItem = item;
        this.dragOffset = 0.0f;
        // A tab moves with the multi-tab strategy only if it is multi-selected and more than one
        // tab is selected; a single selected tab uses the single-tab strategy.
        if (item instanceof Params) {
            int tabId = ((Params) item).tabId;
            TabModel model = this.tabModel;
            if (model.isTabMultiSelected(tabId) && model.getMultiSelectedTabsCount() > 1) {
                this.activeHandler = this.multiTabHandler;
            } else {
                this.activeHandler = this.singleTabHandler;
            }
        } else if (item instanceof SyncedTabGroup) {
            this.activeHandler = this.stripHandler;
        }
        ReorderStrategy handler = this.activeHandler;
        // When no strategy applies or prepare returns false, the shared drag context clears and
        // restarts the drag in mode 1.
        if (handler == null || !handler.prepare(tabs, position)) {
            dragContext.clearDrag(items, groups, false);
            dragContext.startDrag(items, tabs, groups, item, position, 1);
        }
    }

    @Override
    public final AnimationState2 getDraggedItem() {
        return this.dragItem;
    }

    @Override
    public final boolean canDrag() {
        return !DragConfig.isBlocked();
    }

    @Override
    public final void endDrag(AnimationState2[] items, SyncedTabGroup[] groups, boolean cancelled) {
        // Null-checked because prepareDrag may not have chosen a strategy.
        ReorderStrategy handler = this.activeHandler;
        if (handler != null) {
            handler.endDrag(items, groups, cancelled);
        }
        this.activeHandler = null;
        this.dragItem = null;
        this.dragOffset = 0.0f;
    }
}
