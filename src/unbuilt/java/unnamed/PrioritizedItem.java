/*
 * Wraps a payload with an int priority; items sort in ascending order of priority alone.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public PriorityPayload item;
    public int priority;

    @Override
    public final int compareTo(Object o) {
        final PrioritizedItem prioritizedItem = (PrioritizedItem) o;
        final int priority = this.priority;
        final int priority2 = prioritizedItem.priority;
        // Integer.compare keeps extreme priorities ordered correctly without overflow.
        return Integer.compare(priority, priority2);
    }
}
