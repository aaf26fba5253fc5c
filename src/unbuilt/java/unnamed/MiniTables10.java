/*
 * Holds one shared UpbMiniTable, built once when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables10 {
    public static final UpbMiniTable EMPTY_TABLE;

    static {
        EMPTY_TABLE = UpbMiniTable.a("");
    }
}
