package unnamed;

import java.util.Iterator;

public final class
MappedIterator extends EntryValueIterator {
    public final pbb mapper;
    public MappedIterator(
            Iterator arg1,
            pbb arg2) {
        super(arg1);
        this.mapper = arg2;
    }
    @Override
    public final Object onMapValue(Object arg0) {
        return mapper.apply(arg0);
    }
}
