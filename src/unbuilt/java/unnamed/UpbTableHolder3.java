/*
 * Builds a UpbMiniTable once at class load from a descriptor string, then passes it the mini
 * tables of MiniTableHolder21 and MiniTableHolder22.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTableHolder3 {
    public static final UpbMiniTable table;
    
    static {
        table = UpbMiniTable.a("$43^!|#");
        table.e(MiniTableHolder21.miniTable, MiniTableHolder22.miniTable);
    }
}
