/*
 * Wraps an iterator and supplies onMapValue to EntryValueIterator by applying the stored mapper to
 * each value it receives.
 */
package unnamed;

import java.util.Iterator;

public final class
MappedIterator extends EntryValueIterator {
    public final pbb mapper;
    public MappedIterator(
            Iterator iterator,
            pbb mapper) {
        super(iterator);
        this.mapper = mapper;
    }
    @Override
    public final Object onMapValue(Object value) {
        return mapper.apply(value);
    }
}
