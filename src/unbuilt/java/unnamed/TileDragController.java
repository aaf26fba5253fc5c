/*
 * Coordinates one tile move at a time in a MostVisitedTilesLayout. startDrag finds the view among
 * the visible tiles, cancels any earlier drag, raises the view's z, and records a TileSwapAction
 * as pendingAction before asking a ReleaseOwner to move tiles. finishDrag and cancelDrag both end
 * the drag: they reset the listener and clear the state, session and drop target, but they differ
 * in which action they run. A non-zero state makes both methods call
 * requestDisallowInterceptTouchEvent(false) on the layout.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.chromium.chrome.browser.suggestions.tile.MostVisitedTilesLayout;
import org.chromium.chrome.browser.suggestions.tile.SuggestionsTileView;

/**
 * @class TileDragController
 * @brief Handles drag-and-drop reordering of Most Visited site tiles. Moves tiles between positions and runs or releases the pending action when a drag ends.
 */
public final class TileDragController {
    public MostVisitedTilesLayout layout;
    public BannerTimer listener;
    public ReleaseOwner dropTarget;
    public TileDragSession dragSession;
    public Runnable pendingAction;
    public byte state;
    public float startX;
    public float startY;

    public final void finishDrag() {
        if (this.state != 0) {
            this.layout.requestDisallowInterceptTouchEvent(false);
            // When state is non-zero, the session's finish result runs instead of pendingAction;
            // it is cast to TileDragFinishAction, so any other Runnable type throws
            // ClassCastException.
            Runnable runnable = this.dragSession.finish(false);
            if (runnable != null) {
                ((TileDragFinishAction) runnable).run();
            }
        } else {
            Runnable runnable = this.pendingAction;
            if (runnable != null) {
                ReleaseOwner releaseOwner = this.dropTarget;
                // Without a drop target the pending action runs directly; with one, the target is
                // released and the action is not run here.
                if (releaseOwner == null) {
                    runnable.run();
                } else {
                    releaseOwner.release();
                }
            }
        }
        // This reset runs on every path, even when nothing was pending.
        this.listener.reset();
        this.state = (byte) 0;
        this.dragSession = null;
        this.dropTarget = null;
        this.pendingAction = null;
    }

    public final ArrayList getVisibleTiles() {
        ArrayList arrayList = new ArrayList();
        MostVisitedTilesLayout mostVisitedTilesLayout = this.layout;
        int size = mostVisitedTilesLayout.U.size();
        // Keeps the tiles that pass the tile check, in layout order; startDrag shifts indices in
        // this list by inputIndex.
        for (int i = 0; i < size; i++) {
            SuggestionsTileView tile = mostVisitedTilesLayout.a(i);
            if (tile.a()) {
                arrayList.add(tile);
            }
        }
        return arrayList;
    }

    public final void cancelDrag() {
        if (this.state != 0) {
            this.layout.requestDisallowInterceptTouchEvent(false);
        }
        // Unlike finishDrag, cancelDrag runs the pending action directly even when a drop target
        // exists.
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
        }
        this.listener.reset();
        this.state = (byte) 0;
        this.dragSession = null;
        this.dropTarget = null;
    }

    public final void startDrag(View view, int inputIndex, TileMoveCallback dragController) {
        ArrayList list = getVisibleTiles();
        int indexOf = list.indexOf(view);
        if (indexOf >= 0) {
            // inputIndex is an offset from the view's position: a view at index 2 with inputIndex
            // -1 targets index 1. A target outside the visible list, or a view that is not in it,
            // returns without changes.
            int targetIndex = inputIndex + indexOf;
            if (targetIndex < 0 || targetIndex >= list.size()) {
                return;
            }
            // Cancelling first runs any earlier pending action and resets state, so only one drag
            // is tracked at a time.
            cancelDrag();
            float z = view.getZ();
            // Raising z by one draws the moved view above its neighbours; the original z is stored
            // in the swap action.
            view.setZ(1.0f + z);
            this.dropTarget = new ReleaseOwner(list);
            View targetView = (View) list.get(targetIndex);
            ReleaseOwner releaseOwner = this.dropTarget;
            TileSwapAction swapAction = new TileSwapAction();
            swapAction.controller = this;
            swapAction.owner = releaseOwner;
            swapAction.callback = dragController;
            swapAction.view = view;
            swapAction.targetView = targetView;
            swapAction.originalZ = z;
            this.pendingAction = swapAction;
            // Both move calls use the same ReleaseOwner: this one passes target then source with
            // no completion, and the next passes source then target with a completion that wraps a
            // DragStepAction.
            releaseOwner.move(targetIndex, indexOf, null);
            ReleaseOwner releaseOwner2 = this.dropTarget;
            byte b = 0;
            DragStepAction stepAction = new DragStepAction(b);
            stepAction.controller = this;
            MoveCompletion completion = new MoveCompletion();
            completion.owner = releaseOwner2;
            completion.action = stepAction;
            releaseOwner2.move(indexOf, targetIndex, completion);
        }
    }
}
