/*
 * Deferred task that clears a tile's selected state on a TileSelectionController. Its type byte
 * chooses whether the pending or the current selection is cleared.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class DeselectRunnable implements Runnable {
    public TileSelectionController controller;
    public final byte type;
    public View view;

    public DeselectRunnable(byte deselectType) {
        this.type = deselectType;
    }

    @Override
    public final void run() {
        TileSelectionController tileSelectionController = this.controller;
        int deselectType = this.type; // nonzero clears the pending view; zero clears the selected view and resets the left selector only after more than 500 ms since the last selection
        View view = this.view;
        if (deselectType != 0) {
            View view2 = tileSelectionController.pendingSelectionView;
            // Unselects only if the controller still points at this view, so a newer selection
            // made after posting is left alone.
            if (view2 == view && view2 != null) {
                view2.setSelected(false);
                tileSelectionController.pendingSelectionView = null;
            }
            // The right selector resets whether or not the view matched.
            tileSelectionController.rightSelector.reset();
            return;
        }
        View view3 = tileSelectionController.selectedView;
        if (view3 == view && view3 != null) {
            view3.setSelected(false);
            tileSelectionController.selectedView = null;
        }
        // Example: with the last selection at 1000 ms and now at 1600 ms, 600 > 500, so the left
        // selector resets unless selected is set.
        if (!tileSelectionController.selected && SystemClock.uptimeMillis() - tileSelectionController.lastSelectionTime > 500) {
            tileSelectionController.leftSelector.reset();
        }
    }
}
