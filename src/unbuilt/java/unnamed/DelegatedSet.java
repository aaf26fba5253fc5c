/*
 * A forwarding set over a multimap view whose equals and hashCode go through SetHelper's set
 * comparisons instead of the inherited ones.
 */
package unnamed;

import java.util.Set;

public final class DelegatedSet extends ForwardingSet implements Set {

    @Override
    public final boolean equals(Object object) {
        return SetHelper.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return SetHelper.setHashCode(this);
    }

    public DelegatedSet(AbstractMultimap map, byte mode) {
        super(map, mode);
    }
}
