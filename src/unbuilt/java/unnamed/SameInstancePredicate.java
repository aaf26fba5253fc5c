/*
 * Tests two ComponentContext2 values for reference identity, so equal but distinct objects fail.
 */
package unnamed;

public final class SameInstancePredicate implements PairPredicate {
	@Override
	public final boolean test(Object a, Object b) {
		ComponentContext2 left = (ComponentContext2) a;
		ComponentContext2 right = (ComponentContext2) b;
		return left == right;
	}
}
