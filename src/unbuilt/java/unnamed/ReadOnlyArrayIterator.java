/*
 * Walks an array from index up to the exclusive limit set by reset; hasNext compares the two, next
 * is left to subclasses, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

/** A read-only iterator over an array. */
public abstract class ReadOnlyArrayIterator implements Iterator,ReadOnlyIterator3{
	/**
	 * Starts on the empty array with limit 0, so hasNext is false until reset is called.
	 */
	public Object[] array = ArrayConstants.EMPTY.OBJECTS;
	public int limit;
	public int index;
	
	/**
	 * For example, reset(3, 0, arr) covers arr[0] through arr[2].
	 */
	public final void reset(int limit, int index, Object[] array) {
		this.array = array;
		this.limit = limit;
		this.index = index;
	}

	@Override
	public final boolean hasNext() {
		return index < limit;
	}
	
	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
