/*
 * On class load, builds a UpbMiniTable from its encoded descriptor string and passes
 * MiniTableHolder25's MINI_TABLE to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MessageTables2 {
	public static final UpbMiniTable MINI_TABLE;

	static {
		UpbMiniTable table = UpbMiniTable.a("$!4");
		MINI_TABLE = table;
		table.e(MiniTableHolder25.MINI_TABLE);
	}
}
