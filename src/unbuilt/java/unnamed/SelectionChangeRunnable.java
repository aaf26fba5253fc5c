/*
 * Moves the palette's selection to pendingIndex and notifies the listener about both the old and
 * the new position.
 */
package unnamed;

import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;

public final class SelectionChangeRunnable implements Runnable {
    public Integer pendingIndex;
    public ColorPaletteView paletteView;

    @Override
    public final void run() {
        Integer index = this.pendingIndex;
        SelectionState selectionModel = this.paletteView.L1;
        // Unboxing throws NullPointerException if pendingIndex is null.
        int newIndex = index;
        SelectionListener listener = selectionModel.listener;
        int oldIndex = selectionModel.selectedIndex;

        // Selecting the index that is already selected sends no notification.
        if (newIndex == oldIndex) {
            return;
        }

        selectionModel.selectedIndex = newIndex;

        // -1 means nothing was selected before. Going from -1 to 3 sends one notification; going
        // from 2 to 3 sends two, for 2 and then 3.
        if (oldIndex != -1) {
            listener.notifyChanged(oldIndex, 1, "SelectionUpdated");
        }

        listener.notifyChanged(selectionModel.selectedIndex, 1, "SelectionUpdated");
    }
}
