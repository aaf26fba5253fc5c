/*
 * Holds one static mini table, built at class load and then passed to e() with DefaultFactory's
 * table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class DescriptorTables {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable table = UpbMiniTable.a("$/3");
        miniTable = table;

        table.e(DefaultFactory.miniTable);
    }
}
