package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * A single shared table, built once when the class loads.
 */
public abstract class MiniTableConstants
{
	public static final UpbMiniTable TABLE = UpbMiniTable.a("$!!!");
}
