/*
 * Mutable holder for four edge insets, with value equality over all four fields.
 */
package unnamed;

public final class InsetsValues
{
	public int left;
	public int top;
	public int right;
	public int bottom;

	@Override
	public final boolean equals(Object other)
	{
		return this == other ||
			(other instanceof InsetsValues && left == ((InsetsValues) other).left && top == ((InsetsValues) other).top && right == ((InsetsValues) other).right &&
				bottom == ((InsetsValues) other).bottom);
	}

	@Override
	public final int hashCode()
	{
		// Folds the fields with 31 in left, top, right, bottom order, so left=1 and the rest 0
		// gives 31*31*31 = 29791.
		return ((left * 31 + top) * 31 + right) * 31 + bottom;
	}

	@Override
	public final String toString()
	{
		return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
	}
}
