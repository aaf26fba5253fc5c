/*
 * Pairs a primary context with a secondary channel that the one-argument constructor leaves null.
 */
package unnamed;

public final class ResultHolder9
{
	public AccessibilityNodeContext primary;
	public SecondaryChannel secondary;

	public ResultHolder9(AccessibilityNodeContext context)
	{
		primary = context;
		secondary = null;
	}

	public ResultHolder9()
	{
	}
}
