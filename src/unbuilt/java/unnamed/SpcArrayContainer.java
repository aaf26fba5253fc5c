/*
 * Layout whose body encoding writes the items array through writer with fixed arguments 8 and 0.
 */
package unnamed;

public final class SpcArrayContainer extends BaseLayout
{
	public Item[] items;
	
	@Override
	public final void encodeBody(StreamWriter writer)
	{
		writer.writeArray(items, 8, 0);
	}
	
	public SpcArrayContainer(int value)
	{
		super(value);
	}
}
