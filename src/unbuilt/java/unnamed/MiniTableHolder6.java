/*
 * Creates a UpbMiniTable once at class initialization, publishes it as MINI_TABLE, then passes it
 * ElementsMiniTables.miniTable and MiniTableHolder11.MINI_TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder6 {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable a = UpbMiniTable.a("");
        MINI_TABLE = a;
        a.e(ElementsMiniTables.miniTable, MiniTableHolder11.MINI_TABLE);
    }
}
