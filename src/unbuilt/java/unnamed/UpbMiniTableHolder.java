/*
 * Builds one UpbMiniTable at class load and exposes it as table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbMiniTableHolder {

    public static final UpbMiniTable table;

    static {
        // Initialize the mini table
        UpbMiniTable miniTable = UpbMiniTable.a("");

        // Links the new table using MiniTableLink.DEFAULT and ProtoMiniTables3.miniTable, passing
        // the table itself as the last argument.
        miniTable.e(
                MiniTableLink.DEFAULT,
                ProtoMiniTables3.miniTable,
                miniTable);

        table = miniTable;
    }
}
