/*
 * Layout listener that posts a LayoutRunnable in mode 0, bound to owner, onto the view when the
 * view's width changes between layouts; changes only to height or position are ignored.
 */
package unnamed;

import android.view.View;

public final class SizeChangeListener implements View.OnLayoutChangeListener {
    public LayoutOwner2 owner;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LayoutOwner2 owner2 = this.owner;
        if (right - left != oldRight - oldLeft) {
            LayoutRunnable runnable = new LayoutRunnable((byte) 0);
            runnable.owner = owner2;
            // Posting defers the work to the view's message queue instead of running it inside
            // onLayoutChange.
            v.post(runnable);
        }
    }
}
