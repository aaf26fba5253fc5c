/*
 * Relays a layout change to the host list only when the view's width changed or a forced relayout
 * was requested. It then refreshes the items and restores a pending scroll position.
 */
package unnamed;

import android.view.View;

public final class WidthChangeListener implements View.OnLayoutChangeListener {
    public LayoutAwareList host;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LayoutAwareList list = this.host;
        // A height-only change is ignored. For example, bounds moving from 0..400 to 0..600
        // horizontally trigger the relayout.
        if (oldRight - oldLeft != right - left || list.forceRelayout) {
            // The force flag is cleared before the relayout, so one request triggers at most one
            // pass.
            list.forceRelayout = false;
            list.updateLayout();
            list.refreshItems();
            ScrollRestoreState scrollRestoreState = list.scrollRestoreState;
            // Scroll restoration waits until layout and items are updated, and runs only if a
            // restore is still pending.
            if (scrollRestoreState != null && scrollRestoreState.isPending()) {
                list.scrollRestoreState.restore();
            }
        }
    }
}
