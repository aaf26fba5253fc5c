/*
 * Holds a mini table built from a fixed descriptor string. The static block links it to nine
 * sub-table entries, each the same MessageTables2 table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbMiniTableHolder2 {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$333333333");

    static {
        MINI_TABLE.e(new UpbMiniTable[] {
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE,
                MessageTables2.MINI_TABLE});
    }
}
