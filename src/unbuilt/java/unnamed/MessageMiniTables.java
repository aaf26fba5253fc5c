/*
 * Holds one shared UpbMiniTable, built once at class load from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MessageMiniTables {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$P");
}
