/*
 * Value object that pairs a property handle with a float target.
 */
package unnamed;

public final class PropertyAnimation
{
	public PropertyHandle handle;
	public float targetValue;

	@Override
	public final boolean equals(Object other)
	{
		// Float.compare makes NaN equal NaN and keeps 0.0f apart from -0.0f; handle must be
		// non-null.
		return this == other ||
			((other != null) &&
				PropertyAnimation.class == other.getClass() &&
				Float.compare(((PropertyAnimation) other).targetValue, targetValue) == 0 &&
				handle.equals(((PropertyAnimation) other).handle)
			);
	}

	@Override
	public final int hashCode()
	{
		final int hash = handle.hashCode();
		// Only +0.0f is special-cased to 0, while -0.0f hashes by its bits, which matches equals.
		return (31 * hash) + ((targetValue != 0.0f) ? Float.floatToIntBits(targetValue) : 0);
	}

	@Override
	public final String toString()
	{
		return "PropertyAnimation{ PropertyHandle=" + handle + ", TargetValue=" + targetValue + "}";
	}
}
