/*
 * Wraps an iterator over map entries, returning each entry inside a fresh MapEntryView and telling
 * the listener after each removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator3 implements Iterator {
    public Iterator entries;
    public SubMapView modificationListener;

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        MapEntryView entryView = new MapEntryView();
        entryView.entry = entry;
        return entryView;
    }

    @Override
    public final void remove() {
        // Removal goes to the underlying iterator first, so the listener is told only when that
        // removal succeeds.
        this.entries.remove();
        this.modificationListener.onEntryRemoved();
    }
}
