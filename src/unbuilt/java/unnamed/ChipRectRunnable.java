/*
 * Deferred task that asks for a chip to be scrolled fully into view, only while the owner's list
 * is attached, not scrolling, not animating and focused.
 */
package unnamed;

import android.graphics.Rect;

import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipRectRunnable implements Runnable {
    public ChipsCoordinator owner;
    public ChipView chip;

    @Override
    public final void run() {
        ChipListState listState = this.owner.listState;
        if (listState != null && listState.isAttached()) {
            ChipListState listState2 = this.owner.listState;
            if (!listState2.layout.scrolling && !listState2.animating && listState2.focused && this.chip.getParent() != null) {
                // The rect is in the chip's own coordinates and covers its full width and height.
                this.chip.requestRectangleOnScreen(new Rect(0, 0, this.chip.getWidth(), this.chip.getHeight()));
            }
        }
    }
}
