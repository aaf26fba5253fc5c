/*
 * Iterator that walks segments.entries backwards from index to 0 and yields each SegmentItem's
 * value; the caller must set index to the last position first.
 */
package unnamed;

import java.util.Iterator;

public final class SegmentIterator implements Iterator {
    public int index;
    public ViewList segments;

    @Override
    public final boolean hasNext() {
        // ~index has a clear sign bit exactly when index >= 0. Example: index -1 gives ~index 0,
        // so this returns false.
        return (~this.index >>> 31 & 1) != 0;
    }

    @Override
    public final Object next() {
        // Reads at the current index, then decrements, so the entry at 0 is the last one returned.
        return ((SegmentItem) this.segments.entries.get(this.index--)).value;
    }
}
