package unnamed;

import java.util.List;

/**
 * A list multimap whose get returns the stored immutable list for a key, or a shared empty list
 * when the key is absent, never null.
 */
public class DefaultListMultimap extends MapBackedMultimap implements ncf {
    @Override
    public final List get(Object obj) {
        ImmutableList3 immutableList3 = (ImmutableList3) map.get(obj);
        if (immutableList3 == null) {
            return IntList.EMPTY;
        }
        return immutableList3;
    }

    public DefaultListMultimap(rqm iterable, int i) {
        super(iterable, i);
    }
}
