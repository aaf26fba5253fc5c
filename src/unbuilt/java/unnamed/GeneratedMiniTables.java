/*
 * Builds one shared UpbMiniTable from an encoded descriptor string at class load, then passes it
 * the tables of two other holders.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class GeneratedMiniTables {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable miniTable = UpbMiniTable.a("$!4!4!!!!^!|#~$|%");
        MINI_TABLE = miniTable;
        miniTable.e(MiniTableHolder16.miniTable, MiniTableHolder17.miniTable);
    }
}
