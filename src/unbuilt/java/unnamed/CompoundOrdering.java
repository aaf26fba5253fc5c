/*
 * Orders two objects by asking each comparator in turn and returning the first non-zero result.
 * Equality and hashing follow the comparator array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends ComparatorBase implements Serializable {
	public Comparator[] comparators;

	@Override
	public final int compare(Object first, Object second) {
		int result = 0;
		int index = 0;
		// Ties fall through to the next comparator: with length and then name comparators, "ab"
		// and "cd" tie on length and the name decides. An empty array returns 0.
		while (true) {
			Comparator[] comparatorArr = this.comparators;
			if (index >= comparatorArr.length) {
				return result;
			}
			result = comparatorArr[index].compare(first, second);
			if (result != 0) {
				return result;
			}
			index++;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CompoundOrdering) {
			// Arrays.equals compares elements in order, so the same comparators in a different
			// order are unequal.
			return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(this.comparators);
	}

	@Override
	public final String toString() {
		return StringConcatenator.concat("Ordering.compound(", Arrays.toString(this.comparators), ")");
	}

	public CompoundOrdering() {
		super(0);
	}
}
