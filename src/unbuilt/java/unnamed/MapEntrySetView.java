/*
 * Entry-set view of a MapBasedMultimap. Membership tests and iteration read the multimap's backing
 * map, while removal drops a whole key from the underlying CollectionMultimap and keeps its total
 * size in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends EntrySetBase {

  public MapEntrySetView(MapBasedMultimap map) {
    super();
    this.map = map;
  }

  @Override
  public final Map getMap() {
    return map;
  }

  @Override
  public final boolean contains(Object object) {
    Collection set = map.backingMap.entrySet();

    boolean content;
    try {
      // An object the backing set rejects because of its type or a null counts as absent instead
      // of throwing.
      content = set.contains(object);
    } catch (ClassCastException classCastException) {
      content = false;
    } catch (NullPointerException noe) {
      content = false;
    }
    return content;
  }

  @Override
  public final Iterator iterator() {
    EntryIterator entryIterator = new EntryIterator();

    MapBasedMultimap owner = map;
    // Fails with NullPointerException if map is null, before the iterator is built.
    Objects.requireNonNull(owner);

    entryIterator.owner = owner;
    entryIterator.delegate = owner.backingMap.entrySet().iterator();

    return entryIterator;
  }

  @Override
  public final boolean remove(Object object) {
    // Checking membership first means only a present entry is removed; absent or rejected objects
    // return false and change nothing.
    if (!contains(object)) {
      return false;
    }
    else {
      Map.Entry entry = (Map.Entry) object;
      Objects.requireNonNull(entry);

      CollectionMultimap multimap = map.multimap;
      Object key = entry.getKey();
      Map backing = multimap.map;
      Object removed = null;
      try {
        removed = backing.remove(key);
      } catch (ClassCastException | NullPointerException e) {
      }
      Collection values = (Collection) removed;
      if (values != null) {
        int size = values.size();
        // Clearing the removed collection and subtracting its size keeps totalSize in line with
        // the stored values; for example, a key holding 3 values lowers it by 3.
        values.clear();
        multimap.totalSize -= size;
      }
      return true;
    }
  }

  public final MapBasedMultimap map;
}
