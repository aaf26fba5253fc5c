/*
 * Typed accessors over a flat binary table: each asks __offset for a field slot and returns the
 * type's zero default when the slot is absent (offset 0).
 */
package unnamed;

public final class FlatTableView2 extends BaseFlatTable
{
	public final long getUintSlot10()
	{
		final int o = __offset(10);
		// The mask reads the 32-bit field as unsigned, so a stored -1 comes back as 4294967295.
		return o != 0 ? byteBuffer.getInt(o + tableOffset) & 0xFFFFFFFFL : 0;
	}

	public final float getFloatSlot12()
	{
		final int i = __offset(12);
		return i != 0 ? byteBuffer.getFloat(i + tableOffset) : 0.0f;
	}

	public final boolean getBoolSlot4()
	{
		final int o = __offset(4);
		return o != 0 && byteBuffer.get(o + tableOffset) != 0;
	}

	public final boolean getBoolSlot14()
	{
		final int o = __offset(14);
		return o != 0 && byteBuffer.get(o + tableOffset) != 0;
	}

	public final boolean getBoolSlot6()
	{
		final int o = __offset(6);
		return o != 0 && byteBuffer.get(o + tableOffset) != 0;
	}

	public final long getUintSlot8()
	{
		final int o = __offset(8);
		return o != 0 ? byteBuffer.getInt(o + tableOffset) & 0xFFFFFFFFL : 0;
	}
}
