/*
 * Wraps a map so that holders compare and hash by the map's contents; EMPTY shares one
 * unmodifiable empty map, so any two holders with equal maps are equal.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EmptyMapHolder
{
    public static final EmptyMapHolder EMPTY;
    /**
     * Must be set before equals or hashCode is called, since both dereference it.
     */
    public Map values;
    
    static {
        final HashMap m = new HashMap();
        (EMPTY = new EmptyMapHolder()).values = Collections.unmodifiableMap((Map<?, ?>)m);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof EmptyMapHolder && this.values.equals(((EmptyMapHolder)o).values));
    }
    
    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
