/*
 * Reads per-index minimums, maximums, offsets and counts, a Placeable by time, and a value.
 */
package unnamed;

public interface ValueAccessor {
    int getMinimumAt(int index);
    int getOffsetAt(int index);
    Placeable getValueAt(long time);
    int getCountAt(int index);
    Object getValue();
    int getMaximumAt(int index);
}
