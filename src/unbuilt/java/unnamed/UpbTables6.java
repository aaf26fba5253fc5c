/*
 * Holds one UpbMiniTable built once by UpbMiniTable.b when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTables6 {
    public static final UpbMiniTable emptyTable;

    static {
        emptyTable = UpbMiniTable.b("");
    }
}
