/*
 * Keeps a current state and a map of entries whose values list the state keys they care about.
 * setState walks a snapshot of the entries and compares the new and current state, each restricted
 * to an entry's keys with retainKeys. The stored state is replaced only after the walk completes.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stores scoped key/value pairs. */
public final class ScopedStateStore {
  public final HashMap entries = new HashMap<>();
  public EmptyMapHolder state = EmptyMapHolder.EMPTY;

  /** Returns a copy of the state that only holds the given keys. */
  public static EmptyMapHolder retainKeys(EmptyMapHolder state, List keys) {
    // The filtering runs on a copy while iterating the original's key set, which avoids a
    // ConcurrentModificationException. Example: state {a=1, b=2} with keys [a] yields {a=1}, and
    // listed keys absent from the state add nothing.
    HashMap copy = new HashMap<>(state.entries);
    HashSet allowedKeys = new HashSet<>(keys);
    Set previousKeys = state.entries.keySet();
    for (Object key : previousKeys) {
      if (!allowedKeys.contains(key)) {
        copy.remove(key);
      }
    }

    EmptyMapHolder filtered = new EmptyMapHolder();
    // The filtered map is wrapped as unmodifiable, so callers cannot alter the result.
    filtered.entries = Collections.unmodifiableMap(copy);
    return filtered;
  }

  public final void setState(EmptyMapHolder newState) {
    // Iterating over a copy keeps the loop independent of changes made to entries while it runs.
    for (Iterator it = new HashMap<>(entries).entrySet().iterator(); it.hasNext(); ) {
      Map.Entry element = (Map.Entry) it.next();
      if (element.getKey() != null) {
        KeyHandler.onNonNullKey();
        return;
      }
      List keysToWatch = (List) element.getValue();

      EmptyMapHolder filteredNewContext = retainKeys(newState, keysToWatch);
      EmptyMapHolder filteredPreviousContext = retainKeys(state, keysToWatch);

      if (filteredNewContext.equals(filteredPreviousContext)) {
        // Nothing to notify as nothing we care about has changed
        continue;
      }
      throw null;
    }
    state = newState;
  }
}
