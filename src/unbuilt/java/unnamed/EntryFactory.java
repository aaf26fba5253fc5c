/*
 * Wraps a value in a new RegisteredEntry, adds it to the shared entries set, and returns it.
 */
package unnamed;

import java.util.Set;

public final class EntryFactory {
    public Set entries;

    public final RegisteredEntry createEntry(Object obj) {
        RegisteredEntry entry = new RegisteredEntry();
        entry.value = obj;
        this.entries.add(entry);
        return entry;
    }
}
