/*
 * Fires onScrollIdle once per scroll that actually moved. Any non-zero delta sets hasScrolled, and
 * the next idle state clears the flag and calls the callback. Zero-delta callbacks never arm it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener3 extends ScrollListenerBase {
    public boolean hasScrolled;
    public ScrollIdleHandler callback;
    @Override
    public final void onScrollStateChanged(RecyclerView rv, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && this.hasScrolled) {
            this.hasScrolled = false;
            this.callback.onScrollIdle();
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        if (dx == 0 && dy == 0) return;
        this.hasScrolled = true;
    }
}
