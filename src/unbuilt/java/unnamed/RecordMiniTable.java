/*
 * Builds a shared mini table and links its sub-tables once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class RecordMiniTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable miniTable = UpbMiniTable.a("$!47");
        // The table is published before its sub-tables are attached.
        table = miniTable;
        miniTable.e(RecordSubTables.TABLES);
    }
}
