/*
 * Value object holding one horizontal offset dx on top of SwitchFlags, with equality, hashing and
 * text based only on dx.
 */
package unnamed;

public final class RelativeHorizontalTo extends SwitchFlags {

	public float dx;

	@Override
	public boolean equals(Object other) {
		boolean result;
		if (this != other) {
			// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
			// the flags passed to the superclass play no part.
			if (other instanceof RelativeHorizontalTo && Float.compare(this.dx, ((RelativeHorizontalTo)other).dx) == 0) {
				result = true;
			} else {
				result = false;
			}
		} else {
			result = true;
		}

		return result;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(this.dx);
	}

	@Override
	public String toString() {
		return "RelativeHorizontalTo(dx=" + this.dx + ")";
	}

	public RelativeHorizontalTo(int flags) {
		super(flags);
	}
}
