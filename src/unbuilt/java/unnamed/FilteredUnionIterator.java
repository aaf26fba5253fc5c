/*
 * Iterates the union of two sets. It yields every element of the first set, then only those
 * elements of the second set that the first does not contain, so shared elements appear once.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteredUnionIterator extends AbstractIterator {
	public final Iterator<?> firstIterator;
	public final Set<?> excludedElems;
	public final Iterator<?> secondIterator;

	public FilteredUnionIterator(Set<?> set, Set<?> set2) {
		this.excludedElems = set;
		this.firstIterator = set.iterator();
		this.secondIterator = set2.iterator();
	}

	@Override
	public final Object computeNext() {
		if (this.firstIterator.hasNext()) {
			return this.firstIterator.next();
		}
		Object next;
		do {
			Iterator<?> it = this.secondIterator;
			if (!it.hasNext()) {
				// No elements left: mark the iterator as done.
				this.state = 3;
				return null;
			}
			next = it.next();
		} while (this.excludedElems.contains(next));
		return next;
	}
}
