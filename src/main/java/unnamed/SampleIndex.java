/*
 * Declares lookups between time values and indexed entries, plus a count.
 */
package unnamed;

import java.util.List;

public interface SampleIndex {
    int indexOfTime(long timeUs);

    List samplesBetween(long timeUs);

    long timeAt(int index);

    int size();
}
