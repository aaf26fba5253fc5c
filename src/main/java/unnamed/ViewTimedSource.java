/*
 * TimedSource tied to a View whose sequence value is a deadline fixed at construction.
 */
package unnamed;

import android.view.View;

public abstract class ViewTimedSource extends TimedSource {
    public final long deadline;
    public final View view;

    public ViewTimedSource(View view, int i) {
        long timeout = getTimeout();
        // The deadline is the timeout minus the given offset; for a timeout of 1000 and i of 200
        // it is 800.
        this.deadline = timeout - i;
        this.view = view;
    }

    @Override // TimedSource
    public final long getSequence() {
        return this.deadline;
    }
}
