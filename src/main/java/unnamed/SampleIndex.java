package unnamed;

import java.util.List;

/**
 * Converts between sample times and indices and reports the sample count.
 */
public interface SampleIndex {
    int indexOfTime(long j);

    List samplesBetween(long j);

    long timeAt(int i);

    int size();
}
