/*
 * Builds one UpbMiniTable at class load and passes MiniTables11.miniTable to its e method before
 * publishing it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder4 {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable miniTable = UpbMiniTable.a("$3");
        miniTable.e(MiniTables11.miniTable);
        MINI_TABLE = miniTable;
    }
}
