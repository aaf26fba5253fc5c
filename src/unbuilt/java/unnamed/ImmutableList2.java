/*
 * Base for persistent lists whose change methods return new lists instead of modifying this one.
 * Subclasses supply the builder and the set, insert, append, remove and filter operations.
 * Iteration, containment and sublists are built here from listIterator and indexOf.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

public abstract class ImmutableList2 extends AbstractImmutableBase {
	@Override
	public final Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}

	public abstract ImmutableListBuilder newBuilder();

	public abstract ImmutableList2 setAt(int i, Object obj);

	public abstract ImmutableList2 insertAt(int i, Object obj);

	public abstract ImmutableList2 append(Object obj);

	public abstract ImmutableList2 removeAt(int i);

	public abstract ImmutableList2 filter(Function1 function1);

	@Override
	public final boolean contains(Object obj) {
		// Relies on indexOf returning -1 for absence, so which elements count as equal is decided
		// by indexOf.
		return indexOf(obj) != -1;
	}

	@Override
	public final boolean containsAll(Collection collection) {
		Iterable iterable = (Iterable) collection;
		boolean z = true;
		// An empty collection returns true without iterating. Otherwise the first element that is
		// not contained stops the scan and gives false.
		if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
			Iterator it = iterable.iterator();
			while (true) {
				if (!it.hasNext()) {
					break;
				} else if (!contains(it.next())) {
					z = false;
					break;
				}
			}
		}
		return z;
	}

	@Override
	public final List subList(int fromIndex, int toIndex) {
		// The sublist is a view that holds this list and the given bounds.
		return new ImmutableSubList(this, fromIndex, toIndex);
	}

	public ImmutableList2 appendAll(Collection collection) {
		// Adds the whole collection through one builder and builds once, rather than appending one
		// element at a time.
		ImmutableListBuilder newBuilder = newBuilder();
		newBuilder.addAll(collection);
		return newBuilder.build();
	}

	public ImmutableList2() {
		super(0);
	}
}
