/*
 * Iterable view of one group in a ModCountList's group table. It starts at startIndex and stays
 * usable only while the list's modification count matches the count captured in expectedModCount.
 */
package unnamed;

import java.util.Iterator;

public final class IntRange3
		implements SlotGroup, Iterable, ReadOnlyIterator3 {
	public ModCountList source;
	public int startIndex;
	public int expectedModCount;

	@Override
	public final boolean equals(Object obj) {
		return obj instanceof IntRange3
				&& ((IntRange3) obj).startIndex == this.startIndex
				&& ((IntRange3) obj).expectedModCount == this.expectedModCount
				&& ((IntRange3) obj).source == this.source;
	}

	@Override
	public final int hashCode() {
		// expectedModCount is left out of the hash, which still agrees with equals because equals
		// compares all three fields.
		return this.startIndex + (this.source.hashCode() * 31);
	}

	@Override
	public final Iterator iterator() {
		ModCountList list = this.source;
		if (list.modCount == this.expectedModCount) {
			int i = this.startIndex;
			list.checkIndex(i);
			// The children run from the slot after the group to its start plus the group size, so
			// a group at 4 of size 3 gives the iterator bounds 5 and 7.
			return new GroupIterator(list, i + 1,
					GroupTableUtil.groupSize(list.groups, i) + i);
		}
		GroupTableUtil.throwConcurrentModification();
		throw null;
	}
}
