/*
 * Holds one UpbMiniTable built at class load, then calls its e method with Extensions.MINI_TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables8 {
    public static final UpbMiniTable miniTable;

    static {
        miniTable = UpbMiniTable.a("$3");
        MiniTables8.miniTable.e(Extensions.MINI_TABLE);
    }
}
