/*
 * Multimap helpers over KeyedTable, where each key holds either one value or an Endpoint
 * collecting several values. mergeEntry adds a value and promotes a lone value to an Endpoint when
 * a different one arrives. removeEntry removes one value from a key and drops the key once nothing
 * remains. removeValueFromAll walks the table's metadata words to visit every occupied slot and
 * strips the value from each one.
 */
package unnamed;

public abstract class ObjectMapUtil {
    public static final void mergeEntry(KeyedTable map, Object key, Object value) {
        // A negative result means the key is absent, and its bitwise complement is the free slot
        // to insert into.
        int index = map.findKeyIndex(key);
        Object existing;
        if (index < 0) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        // Example: a key holding A merged with B becomes Endpoint [A, B]; merging the same A
        // reference again keeps A unwrapped, because the check uses identity, not equals.
        if (existing != null) {
            if (existing instanceof Endpoint) {
                ((Endpoint) existing).add(value);
                // The existing Endpoint is grown in place and stored back unchanged.
                value = existing;
            } else {
                if (existing != value) {
                    Endpoint endpoint = new Endpoint();
                    endpoint.add(existing);
                    endpoint.add(value);
                    value = endpoint;
                } else {
                    value = existing;
                }
            }
        }

        if (index < 0) {
            // Example: an index of -4 gives slot 3.
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
        } else {
            map.values[index] = value;
        }
    }

    public static KeyedTable createMap() {
        long[] control = HashCapacity.EMPTY_GROUP;
        return new KeyedTable();
    }

    public static final boolean removeEntry(KeyedTable map, Object key, Object value) {
        // Unlike mergeEntry, a lone value is matched with equals rather than identity.
        Object existing = map.get(key);
        boolean removed = false;
        if (existing != null) {
            if (existing instanceof Endpoint) {
                Endpoint endpoint = (Endpoint) existing;
                removed = endpoint.remove(value);
                // The key is removed only after a successful removal empties the Endpoint.
                if (removed && endpoint.isEmpty()) {
                    map.remove(key);
                }
            } else if (existing.equals(value)) {
                map.remove(key);
                removed = true;
            }
        }

        return removed;
    }

    public static final void removeValueFromAll(KeyedTable map, Object value) {
        // Each long packs eight one-byte slot markers, least significant byte first.
        long[] control = map.metadata;
        // last is the index of the final group visited; for example, three words visit groups 0
        // and 1, and an array shorter than two words visits none.
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // The constant equals 0x8080808080808080, so a group is skipped when every byte
                // has its high bit set and its lowest bit clear.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The expression yields 8 for every group before last and 7 for the last group
                    // itself.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int bit = 0; bit < count; bit++) {
                        // A byte below 128, with its high bit clear, is treated as an occupied
                        // slot.
                        if ((0xffL & word) < 128L) {
                            // Slot index is group * 8 + bit; for example, group 2, bit 5 gives
                            // slot 21.
                            int index = (group << 3) + bit;
                            Object key = map.keys[index];
                            Object existing = map.values[index];
                            boolean removed;
                            // An Endpoint loses the value and is cleared only once empty; a lone
                            // value is removed only when it is the same reference.
                            if (existing instanceof Endpoint) {
                                Endpoint endpoint = (Endpoint) existing;
                                endpoint.remove(value);
                                removed = endpoint.isEmpty();
                            } else {
                                removed = existing == value;
                            }
                            if (removed) {
                                map.removeValueAt(index);
                            }
                        }
                        // Moves the next slot's byte into the low eight bits.
                        word >>= 8;
                    }
                    // Only the last group has a count below 8, so this ends the scan after it.
                    if (count != 8) {
                        return;
                    }
                }
                if (group == last) {
                    return;
                }
                group++;
            }
        }
    }
}
