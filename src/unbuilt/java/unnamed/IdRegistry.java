/*
 * Hands out sequential ids. Each register call takes the next id, stores it in a new IdHolder
 * under the IdHolder class key of the given store, and adds it to ids.
 */
package unnamed;

import android.util.ArraySet;

public final class IdRegistry {
  public ArraySet ids;
  public int nextId;

  public final void register(ScopedObjectStore store) {
    // Post-increment, so the first call uses the starting value of nextId, which is 0 by default.
    int id = nextId++;

    Object holder = new IdHolder();
    ((IdHolder) holder).id = id;
    store.put(IdHolder.class, holder);

    ids.add(id);
  }
}
