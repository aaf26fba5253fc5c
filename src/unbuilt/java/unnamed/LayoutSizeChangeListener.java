/*
 * Sends a view's new width and height to its owner's size listener whenever the laid-out size
 * changes.
 */
package unnamed;

import android.view.View;

public final class LayoutSizeChangeListener implements View.OnLayoutChangeListener {
    public LayoutSizeHost owner;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int oldWidth = oldRight - oldLeft;
        // Moves that keep the size are ignored; e.g. left 0→10 with right 100→110 keeps width 100
        // and sends nothing.
        if (!(width == oldWidth && oldBottom - oldTop == bottom - top)) {
            owner.sizeListener.dispatch(Event2.of(8), new LayoutSize(width, bottom - top));
        }
    }
}
