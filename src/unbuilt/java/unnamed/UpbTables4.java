/*
 * Holds one shared UpbMiniTable, created once at class load from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTables4 {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("!)");
}
