/*
 * Builds one shared UpbMiniTable at class load and links NestedMiniTables.miniTable into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbMiniTables2 {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$3");

    static {
        miniTable.e(NestedMiniTables.miniTable);
    }
}
