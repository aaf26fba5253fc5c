/*
 * Tracks which tile view is selected and shows a selection handle for it. select moves the
 * selected state from the old view to the new one, then shows the left selector with callbacks
 * that all point back to this controller.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

public final class TileSelectionController {
    
    public long pressTime;
    public View pressedView;
    public View selectedView;
    public SelectionHandle leftSelector;
    public SelectionHandle rightSelector;
    public boolean selected;

    /**
     * Both selectors must be set, since each is reset without a null check.
     */
    public final void resetSelectors() {
        leftSelector.reset();
        rightSelector.reset();
    }

    public final void select(View view, ItemList8 items, boolean animate) {
        resetSelectors();
        View selectedView = this.selectedView;
        // Only one view holds the selected state at a time; the previous one is cleared first.
        if (selectedView != null) {
            selectedView.setSelected(false);
            this.selectedView = null;
        }
        this.selectedView = view;
        view.setSelected(true);
        SelectorCallback callback = new SelectorCallback();
        callback.owner = this;
        // The mode 1 runnable and the two touch listeners, in modes 1 and 0, all hold this
        // controller as owner so the handle's events come back here.
        DeselectRunnable deselectRunnable = new DeselectRunnable((byte) 1);
        deselectRunnable.owner = this;
        deselectRunnable.view = view;
        AccessoryTouchListener2 touchListener = new AccessoryTouchListener2((byte) 1);
        touchListener.owner = this;
        AccessoryTouchListener2 touchListener1 = new AccessoryTouchListener2((byte) 0);
        touchListener1.owner = this;
        // Only the left selector is shown, with Point(0, 0); the right one stays reset.
        leftSelector.show(
                view,
                new Point(0, 0),
                items,
                animate,
                callback,
                deselectRunnable,
                touchListener,
                touchListener1,
                false);
    }
}
