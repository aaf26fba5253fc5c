/*
 * Keeps the set of bound entries in step with a replacement list, keyed by each entry's key. A
 * null list unbinds everything. A first non-null list binds everything. Later lists unbind the
 * keys that disappeared, then bind the keys that appeared, and leave kept keys untouched. A bind
 * or unbind that throws is reported with that entry's context, and the loop continues with the
 * next entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps entries by key and binds or unbinds them as the entry list changes. */
public final class BoundEntryRegistry {

    /**
     * Holds the entries currently treated as bound, in the order of the last list. It is null
     * before the first non-null list and again after a null list.
     */
    public LinkedHashMap entries;

    /** Replaces the entries, unbinding the removed ones and binding the added ones. */
    public void updateEntries(List<BoundEntry> newEntries) {
        // The map is read and replaced without locking, so every call must come on the main
        // thread, which this asserts.
        Threading.assertMainThread();

        LinkedHashMap prevEntries = this.entries;

        // Null before and null now means nothing is bound and nothing changes.
        if (prevEntries == null && newEntries == null) {
            return;
        }

        // No new entries: unbind everything that was bound before.
        if (newEntries == null) {
            Iterator<BoundEntry> iterator = prevEntries.values().iterator();

            while (iterator.hasNext()) {
                BoundEntry entry2 = iterator.next();
                ComponentContext2 context = entry2.holder.context;

                try {
                    entry2.component.unbind(context);
                } catch (Exception e) {
                    ErrorHandler2.report(context, e);
                }
            }

            this.entries = null;
        } else {
            // A duplicate key keeps the position of its first occurrence but the entry of its
            // last. For example, keys A, B, A give the order A, B, holding the second A entry.
            LinkedHashMap<Object, BoundEntry> nextEntries = new LinkedHashMap<>(newEntries.size());
            Iterator<BoundEntry> iter1 = newEntries.iterator();

            while (iter1.hasNext()) {
                BoundEntry entry = iter1.next();
                Object id = entry.key;
                nextEntries.put(id, entry);
            }

            // Nothing was bound before: bind everything.
            if (prevEntries == null) {
                Iterator<BoundEntry> iter2 = nextEntries.values().iterator();

                while (iter2.hasNext()) {
                    BoundEntry entry2 = iter2.next();
                    ComponentContext2 context = entry2.holder.context;

                    try {
                        entry2.component.bind(context);
                    } catch (Exception e) {
                        ErrorHandler2.report(context, e);
                    }
                }

                this.entries = nextEntries;
            } else {
                BoundEntry oldEntry;
                ComponentContext2 context;
                Iterator iter3 = prevEntries.entrySet().iterator();

                Map.Entry<Object, BoundEntry> entry;
                // Unbind old entries
                while (iter3.hasNext()) {
                    entry = (Map.Entry) iter3.next();
                    // Removed keys are all unbound before any new key is bound. An empty non-null
                    // list also lands here: it unbinds every entry and leaves an empty map, not
                    // null.
                    if (!nextEntries.containsKey(entry.getKey())) {
                        oldEntry = (BoundEntry) entry.getValue();
                        context = oldEntry.holder.context;

                        try {
                            oldEntry.component.unbind(context);
                        } catch (Exception e) {
                            ErrorHandler2.report(context, e);
                        }
                    }
                }

                // Bind the new entries
                iter3 = nextEntries.entrySet().iterator();

                while (iter3.hasNext()) {
                    entry = (Map.Entry) iter3.next();
                    // this.entries is still the previous map at this point, so any key that was
                    // present before is not bound again.
                    oldEntry = (BoundEntry) this.entries.get(entry.getKey());

                    if (oldEntry == null) {
                        oldEntry = (BoundEntry) entry.getValue();
                        context = oldEntry.holder.context;

                        try {
                            oldEntry.component.bind(context);
                        } catch (Exception e) {
                            ErrorHandler2.report(context, e);
                        }
                    } else {
                        // A kept key takes the new BoundEntry object into the map with neither
                        // bind nor unbind. For example, old keys {A, B} and new keys {B, C} unbind
                        // A, bind C and leave B alone.
                        oldEntry = (BoundEntry) entry.getValue();
                    }
                }

                this.entries = nextEntries;
            }
        }
    }
}
