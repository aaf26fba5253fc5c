package unnamed;

import J.N;

import java.util.Collections;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

/**
 * Helper for updating and closing a bottom sheet.
 */
public final class BottomSheetHelper {

    public BottomSheetController sheetController;
    public SheetHolder sheetHolder;
    public ContentHolder contentHolder;
    public SheetListener sheetListener;

    /*
     * Requests a sheet update unless the controller is in state 3 and
     * {@code requestedVisibility} is false.
     */
    public final void updateVisibility(boolean requestedVisibility) {
        var sheetHolder = this.sheetHolder;
        var controller = this.sheetController;
        if (!requestedVisibility && controller.q() == 3) return;
        // While the view is attached, run the update from its message queue
        var child = sheetHolder.viewHolder.view;
        if (child.isAttachedToWindow()) {
            var task = new UpdateVisibilityTask();
            task.helper = this;
            child.post(task);
        } else {
            controller.k(true);
        }
    }

    /*
     * Removes {@code sheetListener}, clears the content and notifies native code.
     */
    public final void hideSheet() {
        this.sheetController.j(this.sheetListener);
        var contentHolder = this.contentHolder;
        contentHolder.update(ContentState.EMPTY, Collections.EMPTY_LIST, null);
        // Native code is only called while the pointer is set
        var dispatcher = contentHolder.mediator;
        long nativePointer = dispatcher.nativePointer;
        if (nativePointer != 0L) {
            N.VJ(266, nativePointer);
        }
    }
}
