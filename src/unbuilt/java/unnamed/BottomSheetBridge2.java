/*
 * Routes sheet requests to one of two targets chosen by mode: a BottomSheetController, or, when
 * mode is 0, the QueuedPopupController held by a PopupCloser. In that queue, the model tracks the
 * current content and the pendingItems deque holds the rest. controller is an untyped Object cast
 * on every call, so its type must match mode.
 */
package unnamed;

import java.util.ArrayDeque;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.ui.modelutil.PropertyModel;

public final class BottomSheetBridge2 {
    public final byte mode; // 0 = queued popup, otherwise BottomSheetController
    public Object controller;

    public BottomSheetBridge2(final byte mode) {
        this.mode = mode;
    }

    public final void removeObserver(AnimationCallbacks observer) {
        if (mode != 0) ((BottomSheetController) controller).j(observer);
        else ((PopupCloser) controller).state.listeners.removeObserver(observer);
    }

    public final void dismissContent(SheetContent content, boolean animate, int reason) {
        if (mode != 0) ((BottomSheetController) controller).i(content, animate, reason);
        else {
            QueuedPopupController queue = ((PopupCloser) controller).state;
            PropertyModel model = queue.model;
            SheetContent current = (SheetContent) model.h(PopupStateKeys.CONTENT);
            if (current != null) {
                // Content that is not on screen is only removed from the queue. Dismissing the
                // shown content stores the reason narrowed to a byte (300 becomes 44) and hides it
                // by setting VISIBLE to false.
                if (current != content) queue.pendingItems.remove(content);
                else {
                    queue.dismissReason = (byte) reason;
                    model.o(PopupStateKeys.VISIBLE, false);
                }
            }
        }
    }

    public final boolean requestContent(SheetContent content) {
        if (mode != 0) return ((BottomSheetController) controller).requestShowContent(content, true);
        else {
            QueuedPopupController queue = ((PopupCloser) controller).state;
            ArrayDeque<SheetContent> pendingItems = queue.pendingItems;
            SheetContent current = (SheetContent) queue.model.h(PopupStateKeys.CONTENT);
            // In the queue, requesting the current content returns true, and content already
            // pending returns false. New content is queued; it is shown at once and returns true
            // only when nothing is current, otherwise the call returns false.
            if (content != current) if (pendingItems.contains(content)) return false;
            else {
                pendingItems.add(content);
                if (current == null) queue.showNext();
                else return false;
            }
            return true;
        }
    }

    public final void addObserver2(AnimationCallbacks observer) {
        if (mode != 0) ((BottomSheetController) controller).addObserver(observer);
        else ((PopupCloser) controller).state.listeners.addObserver(observer);
    }
}
