/*
 * Holds two object references with value equality. equals compares each slot with
 * RuntimeUtils.areEqual, and hashCode returns 31 times the first hash plus the second hash, with
 * null counting as 0.
 */
package unnamed;

import java.io.Serializable;

public final class Pair3 implements Serializable {

	public final Object first;

	public final Object second;

	public Pair3(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (!(obj instanceof Pair3)) {
			return false;
		}
		Pair3 pair3 = (Pair3) obj;
		if (!RuntimeUtils.areEqual(this.first, pair3.first))
			return false;
		if (!RuntimeUtils.areEqual(this.second, pair3.second))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		Object firstValue = this.first;
		int secondHash = 0;
		// For example, a first hash of 2 and a second hash of 5 give 2 * 31 + 5 = 67.
		int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
		Object secondValue = this.second;
		if (secondValue != null) {
			secondHash = secondValue.hashCode();
		}
		return hashCode + secondHash;
	}

	@Override
	public final String toString() {
		return "(" + this.first + ", " + this.second + ")";
	}
}
