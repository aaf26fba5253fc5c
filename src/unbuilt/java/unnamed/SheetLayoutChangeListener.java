/*
 * Keeps a bottom sheet in step with layout changes of its view. On each pass it records the new
 * size, resets offsets, updates heights and notifies observers when the size changed. It also
 * tracks max height and window decor height, then picks a saved state to restore, a target to
 * animate to, or the current state to reapply. Last, it refreshes the offset and, if the content
 * still needs layout, measures and lays out the container under the isLayingOut guard.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class SheetLayoutChangeListener implements View.OnLayoutChangeListener {
    public ToolbarSizing helper;
    public PanelController6 owner;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        PanelController6 controller = owner;
        ToolbarSizing sizing = helper;
        View contentView = controller.contentView;
        SheetState state = controller.sheetState;
        // Laying out the container at the end fires this listener again; the flag makes that
        // nested call return at once.
        if (controller.isLayingOut) {
            return;
        }
        int oldWidth = state.width;
        TokenHolder tokenHolder = state.tokenHolder;
        int oldHeight = state.height;
        int width = right - left;
        int height = bottom - top;
        state.width = width;
        state.height = height;
        if (oldWidth != width || oldHeight != height) {
            // Without half height, a sheet in state 2 moves to 3, and a pending target of 2 during
            // state 4 is redirected to 3.
            if (!state.isHalfHeightEnabled()) {
                int currentState = state.currentState;
                if (currentState == 2) {
                    controller.setSheetState(3, 0, false);
                } else if (currentState == 4 && state.targetState == 2) {
                    state.targetState = 3;
                }
            }
            // lastOffset is reset to -1 on any size change and again below on any height or max
            // height change.
            controller.lastOffset = -1.0F;
            controller.updateHeights();
            SheetObserverList observers = state.observers;
            SheetObserverIterator iterator = new SheetObserverIterator(observers);
            // Observers get the new width and height only when one of them actually changed.
            while (iterator.hasNext()) {
                ((SheetObserver) iterator.next()).onSheetSizeChanged(state.width, state.height);
            }
        }
        controller.updateMaxHeight();
        int maxHeight = state.computeMaxHeight();
        // A change in max height alone also counts; for example, height staying at 800 while max
        // height drops from 600 to 500 sets heightChanged.
        boolean heightChanged = oldHeight != state.height || controller.lastMaxHeight != maxHeight;
        controller.lastMaxHeight = maxHeight;
        if (heightChanged) {
            controller.lastOffset = -1.0F;
        }
        int decorHeight = controller.window.getDecorView().getHeight();
        int lastDecorHeight = controller.lastDecorHeight;
        boolean keyboardShowing = ((Integer) controller.keyboardObserver.heightSupplier.value).intValue() > 0;
        // A decor height change drops any saved state and releases the suppression token, so
        // nothing is restored after the window itself resized.
        if (lastDecorHeight != decorHeight) {
            state.savedState = -1;
            int token = state.suppressionToken;
            if (token != -1) {
                tokenHolder.releaseToken(token);
                state.suppressionToken = -1;
            }
        }
        // Restore the state saved before the keyboard appeared once it is gone.
        int stateToRestore;
        // Restoring needs the keyboard hidden, a held token, a saved state and an open sheet; the
        // saved state and token are then cleared, so each save is restored at most once.
        if (!keyboardShowing && state.suppressionToken != -1 && state.savedState != -1 && state.isOpen()) {
            stateToRestore = state.savedState;
            state.savedState = -1;
            int token = state.suppressionToken;
            if (token != -1) {
                tokenHolder.releaseToken(token);
                state.suppressionToken = -1;
            }
        } else {
            stateToRestore = -1;
        }
        // Stored after both checks, so the next pass compares against this pass's decor height.
        controller.lastDecorHeight = decorHeight;
        // A restore takes priority over the height change handling.
        if (stateToRestore != -1) {
            controller.setSheetState(stateToRestore, 0, false);
        } else if (heightChanged) {
            SheetContent content = state.sheetContent;
            // Content that skips relayout only gets the toolbar sizing applied; otherwise the
            // sheet animates to a pending target or reapplies its current state.
            if (content != null && content.skipsRelayout) {
                sizing.apply(contentView);
            } else {
                int targetState = state.targetState;
                ValueAnimator animator = controller.settleAnimator;
                if (targetState != -1) {
                    // The running settle animation is cancelled, which stops it where it is,
                    // before animating to the target.
                    if (animator != null) {
                        animator.cancel();
                        controller.settleAnimator = null;
                    }
                    controller.animateToState(targetState, 0);
                } else {
                    if (animator != null) {
                        // end jumps the animation to its final value; the field is cleared only if
                        // it still refers to that animator.
                        animator.end();
                        if (controller.settleAnimator == animator) {
                            controller.settleAnimator = null;
                        }
                    }
                    controller.setSheetState(state.currentState, 0, false);
                }
            }
        }
        controller.updateOffset();
        // The container is laid out again only when the content is its direct child with a pending
        // layout request, using this event's new bounds.
        if (contentView.getParent() == controller.container && contentView.isLayoutRequested()) {
            controller.isLayingOut = true;
            try {
                controller.container.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                controller.container.layout(left, top, right, bottom);
            } finally {
                // finally clears the guard even if measure or layout throws, so later layout
                // changes are still handled.
                controller.isLayingOut = false;
            }
        }
    }
}
