/*
 * Wraps another SampleIndex and shifts its timeline by offset: incoming times are reduced by
 * offset before delegating, and returned times are increased by it.
 */
package unnamed;

import java.util.List;

/**
 * 偏移 SampleIndex 的基类。
 */
public abstract class OffsetSeekMap extends SeekMapBase implements SampleIndex {
    public SampleIndex delegate;
    public long offset;

    @Override
    public final int indexOfTime(long timeUs) {
        // With offset 1000, indexOfTime(5000) asks the delegate about 4000.
        return delegate.indexOfTime(timeUs - offset);
    }

    @Override
    public final List samplesBetween(long startUs) {
        return delegate.samplesBetween(startUs - offset);
    }

    @Override
    public final long timeAt(int index) {
        return delegate.timeAt(index) + offset;
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final void reset() {
        // Reset clears the inherited fields and drops the delegate but keeps offset, so set a new
        // delegate before the next query.
        flags = 0;
        timeUs = 0L;
        shouldBeSkipped = false;
        delegate = null;
    }
}
