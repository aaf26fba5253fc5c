/*
 * Holds one shared UpbMiniTable, built once at class load from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbMiniTables3 {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("!AA");
}
