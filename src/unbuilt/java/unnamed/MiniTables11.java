/*
 * Holds one shared UpbMiniTable, built once from a fixed descriptor string when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables11 {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$M1");
}
