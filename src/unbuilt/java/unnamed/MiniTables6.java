/*
 * Holds one static UpbMiniTable, built once at class load from a short descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables6 {

    public static final UpbMiniTable TABLE = UpbMiniTable.b("!AA");
}
