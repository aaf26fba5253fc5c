/*
 * Builds a static upb mini table from an encoded descriptor and links it to three sub-tables when
 * the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder3 {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable table = UpbMiniTable.a("$334");
        miniTable = table;
        // The sub-tables are linked after the field is assigned, in the order given in this array.
        table.e(new UpbMiniTable[]{DefaultFactory.miniTable, DefaultFactory.miniTable, MiniTableSource.miniTable});
    }
}
