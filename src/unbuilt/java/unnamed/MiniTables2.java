/*
 * Holds one static UpbMiniTable built at class load from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables2 {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$/");
}
