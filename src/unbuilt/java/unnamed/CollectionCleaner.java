/*
 * Clears the KeyedTable in map; before clearing, it scans the table's metadata words, each holding
 * eight one-byte slot controls, and reads the items of each occupied slot whose entry is an
 * ObjectStack.
 */
package unnamed;

public final class CollectionCleaner implements Clearable {
	public boolean isClosed;
	public boolean isChanged;
	public boolean isDirty;
	public KeyedTable map;

	public final void clearAll() {
		Object[] objArr = map.entries;
		long[] bits = map.metadata;
		int index = bits.length - 2;
		if (index >= 0) {
			int group = 0;
			// Visit every occupied slot of the table, group by group.
			while (true) {
				long bit = bits[group];
				// A group is skipped when each of its control bytes has its top bit set and its
				// lowest bit clear.
				if (((~bit << 7) & bit & 0x8080808080808080L) != 0x8080808080808080L) {
					// expand is 8 for each group before the last and 7 for the last: with index 3,
					// group 0 gives 8 - 0, group 3 gives 8 - 1, and the scan then stops.
					int expand = 8 - (~(group - index) >>> 31);
					int mask = 0;
					while (mask < expand) {
						// A control byte below 128 marks an occupied slot, whose entry sits at
						// group times 8 plus the byte's position.
						if ((bit & 0xFF) < 128) {
							int flat = (group << 3) + mask;
							Object obj = objArr[flat];
							if (obj instanceof ObjectStack) {
								ObjectStack stack = (ObjectStack)obj;
								Object[] items = stack.items;
								int size = stack.size;
								for (int idx = 0; idx < size; ++idx) {
									Object value = items[idx];
								}
							}
						}
						bit >>= 8;
						++mask;
					}
					if (expand != 8) {
						break;
					}
				}
				if (group == index) break;
				++group;
			}
		}
		map.clear();
	}
}
