/*
 * AbstractList base that sends size to computeSize and remove(int) to removeAt, so a subclass
 * supplies those two methods along with get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList2 extends AbstractList implements List, TabGroupSyncListener4 {
	public IndexedList2() {
	}

	@Override
	public final Object remove(int i) {
		return removeAt(i);
	}

	@Override
	public final int size() {
		return computeSize();
	}

	public abstract int computeSize();

	public abstract Object removeAt(int i);

	public IndexedList2(int i) {
	}
}
