/*
 * Holds a single mini table, built once when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTables5 {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$1<");
}
