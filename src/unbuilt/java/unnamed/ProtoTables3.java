/*
 * Builds one UpbMiniTable at class load, applies e(MiniTableSource.SOURCE), and shares it as
 * miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoTables3 {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable mt = UpbMiniTable.a("$4+");
        mt.e(MiniTableSource.SOURCE);
        miniTable = mt;
    }
}
