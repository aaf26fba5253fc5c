/*
 * AbstractMap base whose subclasses supply only an entry iterator; entrySet returns a new
 * EntrySetView over this map on each call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

public abstract class EntrySetMap extends AbstractMap {
    public abstract Iterator entryIterator();

    @Override
    public final Set entrySet() {
        return new EntrySetView(this);
    }
}
