/*
 * Pairs a name with a boolean array; hasAnyFlag returns true at the first set entry, and false
 * when no entry is set or the array is empty.
 */
package unnamed;

public final class BooleanFlagHolder
{
	public final String name;
	public final boolean[] flags;
	
	public BooleanFlagHolder(String name, boolean[] flags)
	{
		this.name = name;
		this.flags = flags;
	}
	
	public final boolean hasAnyFlag()
	{
		boolean hasAnyFlag = false;
		for (boolean flag: flags)
		{
			if (flag)
			{
				return true;
			}
		}
		return hasAnyFlag;
	}
	
}
