/*
 * Pairs a fixed value with the Timeline taken from the holder at construction. A later change to
 * holder.timeline is not seen by getTracker unless tracker is reassigned.
 */
package unnamed;

public final class TrackedValue implements ValueProvider {
    public final TaskHelper holder;
    public final Object value;
    public Timeline tracker;

    public TrackedValue(Object value, TaskHelper holder) {
        this.value = value;
        this.holder = holder;
        this.tracker = holder.timeline;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Timeline getTracker() {
        return tracker;
    }
}
