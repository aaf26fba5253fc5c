/*
 * Watches a RecyclerView's scroll-state changes and passes touch and fling labels to TraceEvent,
 * keyed by this listener's hash code. lastScrollState holds the previous state; it starts at 0,
 * and -1 stands for unknown.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.TraceEvent;

public final class FeedScrollTracer extends ScrollListenerBase {
    public int lastScrollState;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // RecyclerView states are 0 idle, 1 dragging and 2 settling; leaving 1 reports
        // TouchScrollEnded and leaving 2 reports FlingScrollEnded before the new state is handled.
        switch (this.lastScrollState) {
            case -1:
            case 0:
                // From idle or unknown, a drag starts a touch scroll and settling starts a fling.
                if (newState == 1) {
                    recordTouchScrollStarted();
                } else if (newState == 2) {
                    TraceEvent.l(this.hashCode(), "Feed.FlingScrollStarted");
                }
                break;
            case 1:
                TraceEvent.e(this.hashCode(), "Feed.TouchScrollEnded");
                if (newState == 2) {
                    TraceEvent.l(this.hashCode(), "Feed.FlingScrollStarted");
                }
                break;
            case 2:
                TraceEvent.e(this.hashCode(), "Feed.FlingScrollEnded");
                if (newState == 1) {
                    recordTouchScrollStarted();
                }
                break;
            default:
                this.lastScrollState = -1;
                break;
        }

        // The new state is recorded last, so the next call compares against it.
        this.lastScrollState = newState;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public final void recordTouchScrollStarted() {
        TraceEvent.l(this.hashCode(), "Feed.ScrollState");
        TraceEvent.e(this.hashCode(), "Feed.ScrollState");
        TraceEvent.l(this.hashCode(), "Feed.TouchScrollStarted");
    }
}
