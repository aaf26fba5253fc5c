/*
 * Set of objects stored by open addressing with linear probing in a power-of-two table, where mask
 * is capacity minus one. A slot's home index is hashCode multiplied by a fixed constant, with the
 * upper 16 bits folded into the lower bits. add inserts an element and doubles the table once size
 * reaches threshold. shiftDown closes the gap a removal leaves, so probe chains stay unbroken.
 * Null marks an empty slot, so null elements cannot be stored.
 */
package unnamed;

public final class ObjectHashSet {
	public Object[] table;
	public int size;
	public int mask;
	public int threshold;
	public float loadFactor;

	/**
	 * start is the slot of the element being removed; shiftDown decrements size, pulls later chain
	 * entries back into the hole and nulls the last hole.
	 */
	public final void shiftDown(int start, int mask, Object[] entries) {
		--size;
		int slot = start;
		for (;;) {
			int pos = (slot + 1) & mask;
			while (true) {
				Object entry = entries[pos];
				if (entry == null) {
					entries[slot] = null;
					return;
				}
				int hash = entry.hashCode() * -1640531527;
				int idx = (hash ^ hash >>> 16) & mask;
				// Move the entry back if its home slot does not lie between the hole and its position.
				if (slot <= pos ? slot >= idx || idx > pos : slot >= idx && idx > pos) {
					entries[slot] = entry;
					slot = pos;
					break;
				}
				pos = (pos + 1) & mask;
			}
		}
	}

	public final void add(Object obj) {
		Object[] tbl = table;
		int msk = mask;
		// obj must be non-null because hashCode is called on it; an equal element already present
		// leaves the set unchanged.
		int hc = obj.hashCode() * -1640531527;
		int idx = (hc ^ hc >>> 16) & msk;
		Object slot = tbl[idx];
		if (slot != null) {
			if (slot.equals(obj)) {
				return;
			}
			// Linear probing until a free slot or the element itself is found.
			while (true) {
				idx = (idx + 1) & msk;
				Object probe = tbl[idx];
				if (probe == null) {
					break;
				}
				if (probe.equals(obj)) {
					return;
				}
			}
		}
		tbl[idx] = obj;
		int current = ++size;
		int limit = threshold;
		// Growth doubles capacity; for example 16 slots with loadFactor 0.75 give threshold 12, so
		// the twelfth element resizes to 32 slots with threshold 24.
		if (current >= limit) {
			Object[] oldTable = table;
			int oldCap = oldTable.length;
			int capacity = oldCap << 1;
			int newMask = capacity - 1;
			Object[] newTable = new Object[capacity];
			// Rehashing walks the old table from its end, skips empty slots and stops after moving
			// size entries.
			while (current != 0) {
				Object element;
				do {
					oldCap--;
					element = oldTable[oldCap];
				} while (element == null);
				int hash = element.hashCode() * -1640531527;
				int newIndex = (hash ^ hash >>> 16) & newMask;
				while (newTable[newIndex] != null) {
					newIndex = (newIndex + 1) & newMask;
				}
				newTable[newIndex] = oldTable[oldCap];
				--current;
			}
			mask = newMask;
			threshold = (int)((float)capacity * loadFactor);
			table = newTable;
		}
	}
}
