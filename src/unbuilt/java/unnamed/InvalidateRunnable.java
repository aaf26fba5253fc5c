/*
 * Runnable whose mode byte picks the action: zero posts an invalidate of a
 * VerticalTabListRecyclerView target, and any other value updates a TabListHost's tabStrip.
 */
package unnamed;

import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabListRecyclerView;

public final class InvalidateRunnable implements Runnable {
    public Object target;
    public final byte mode;

    public InvalidateRunnable(byte mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode != 0) {
            ((TabListHost) this.target).tabStrip.update();
        } else {
            ((VerticalTabListRecyclerView) this.target).postInvalidate();
        }
    }
}
