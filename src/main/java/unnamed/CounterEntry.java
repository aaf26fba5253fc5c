/*
 * Pairs a counter tracker with an integer count in one mutable holder.
 */
package unnamed;

public final class CounterEntry {
    public CounterTracker tracker;
    public int count;
}
