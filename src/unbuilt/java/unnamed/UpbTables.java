/*
 * Holds one static UpbMiniTable, obtained once at class load from UpbMiniTable.a with a fixed
 * string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTables {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$");
}
