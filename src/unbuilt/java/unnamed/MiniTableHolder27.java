/*
 * Builds one shared UpbMiniTable at class load from the string "$33", then links it through e to
 * the mini tables of MiniTables11 and SubMessageMiniTables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder27 {
	public static final UpbMiniTable MINI_TABLE;
	
	static {
	    MINI_TABLE = UpbMiniTable.a("$33");
	    MINI_TABLE.e(MiniTables11.miniTable, SubMessageMiniTables.miniTable);
	}
}
