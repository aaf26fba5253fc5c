/*
 * At class load, builds one static upb mini table from an encoded string, then passes its e method
 * an array holding NestedMiniTables.TABLE three times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable mt = UpbMiniTable.a("$3)33/)/");
        MINI_TABLE = mt;
        UpbMiniTable defaultMiniTable = NestedMiniTables.TABLE;
        mt.e(new UpbMiniTable[]{defaultMiniTable, defaultMiniTable, defaultMiniTable});
    }
}
