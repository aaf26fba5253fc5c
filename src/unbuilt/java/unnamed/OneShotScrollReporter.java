/*
 * Logs eventName only once, on the first change to RecyclerView state 1 (SCROLL_STATE_DRAGGING).
 * Every later state change is ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class OneShotScrollReporter extends ScrollListenerBase {
    public final String eventName;
    public boolean reported;

    public OneShotScrollReporter(String str) {
        this.eventName = str;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (this.reported || i != 1) {
            return;
        }
        EventLogger.logEvent(this.eventName);
        // Set only after the log call, so if logEvent throws, the next drag tries again.
        this.reported = true;
    }
}
