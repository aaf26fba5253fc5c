/*
 * Scroll listener that forwards each range update to its delegate first, then asks the tracker to
 * refresh visibility.
 */
package unnamed;

public final class ProgressForwarder implements ScrollListener {
    public InsetIconBinder tracker;
    public ScrollListener delegate;

    @Override
    public final void updateRange(int current, int total) {
        InsetIconBinder tracker = this.tracker;
        ScrollListener delegate = this.delegate;
        delegate.updateRange(current, total);
        tracker.updateVisibility();
    }
}
