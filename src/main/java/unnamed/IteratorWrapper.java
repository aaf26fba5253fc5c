/*
 * Final EntryValueIterator subclass that adds nothing beyond passing its iterator to the parent.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends EntryValueIterator {
    public IteratorWrapper(Iterator it) {
        super(it);
    }
}
