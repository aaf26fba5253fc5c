/*
 * Pairs a view with a timestamp fixed at construction as the current time minus offset, which
 * getTime returns.
 */
package unnamed;

import android.view.View;

public abstract class TimedViewBase extends TimedItem {
    public final long timestamp;
    public final View view;

    public TimedViewBase(View view, int offset) {
        super();
        this.timestamp = currentTime() - offset;
        this.view = view;
    }

    @Override
    public final long getTime() {
        return timestamp;
    }
}
