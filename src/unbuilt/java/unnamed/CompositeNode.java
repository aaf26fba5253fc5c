/*
 * Groups keyed events so they are dispatched together, and counts two groups as the same key only
 * when their children match one by one.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeNode extends KeyedEvent {

	// stores multiple keyed events so they can be dispatched as a single unit
	public ArrayList children;

	public CompositeNode(ProviderSource providerSource, int timeLimitMs, Object[] args) {
		super(providerSource, timeLimitMs, args);
	}

	@Override
	public final void dispatch(Object value) {
		ArrayList list = this.children;
		int size = list.size();
		int i = 0;
		while (i < size) {
			Object item = list.get(i);
			((KeyedEvent) item).dispatch(value);
			i++;
		}
	}

	@Override
	public final boolean isEqualTo(Object o) {
		// o must be a KeyedEvent or null; null gives false.
		return isSameKey((KeyedEvent) o);
	}

	@Override
	public final boolean isSameKey(KeyedEvent otherEvent) {
		ArrayList arrayList = this.children;
		if (this == otherEvent) {
			return true;
		}
		// Requires the exact CompositeNode class, so a subclass never matches. Two empty
		// composites have the same key.
		if (otherEvent == null || otherEvent.getClass() != CompositeNode.class) {
			return false;
		}
		ArrayList otherChildren = ((CompositeNode) otherEvent).children;
		int n = arrayList.size();
		if (n != otherChildren.size()) {
			return false;
		}
		// children must match pairwise, in order
		for (int i = 0; i < n; i++) {
			if (!((KeyedEvent) arrayList.get(i)).isSameKey((KeyedEvent) otherChildren.get(i))) {
				return false;
			}
		}
		return true;
	}
}
