/*
 * Pairs a newly created, initially empty list with the listener given at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items;
    public final CompositeListener delegate;

    public ItemBuffer(CompositeListener delegate) {
        this.items = new ArrayList();
        this.delegate = delegate;
    }
}
