/*
 * Iterates over a held list; items must be assigned before iterator is called, or the call throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemList5 extends IterableWrapper {
    public List items;

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    public ItemList5() {
        super(0);
    }
}
