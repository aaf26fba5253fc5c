/*
 * Iterates the keys of a map whose values are collections, keeping the multimap's totalSize in
 * step when a key is removed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CollectionEntryIterator implements Iterator {
  public Iterator iterator;
  public Map.Entry currentEntry;
  public MapKeySetView2 keySet;

  @Override
  public final boolean hasNext() {
    return this.iterator.hasNext();
  }

  @Override
  public final Object next() {
    // Remembers the entry so remove can reach its value collection.
    Map.Entry entry = (Map.Entry) this.iterator.next();
    this.currentEntry = entry;
    return entry.getKey();
  }

  @Override
  public final void remove() {
    Collection value = (Collection) this.currentEntry.getValue();
    this.iterator.remove();
    // Example: removing a key that holds three values lowers totalSize by 3, and the collection is
    // then emptied.
    this.keySet.multimap.totalSize -= value.size();
    value.clear();
    // A second remove without a fresh next then fails with NullPointerException.
    this.currentEntry = null;
  }
}
