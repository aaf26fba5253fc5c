/*
 * Holds one UpbMiniTable, built once at class load through UpbMiniTable.b.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder13 {
    public static final UpbMiniTable DEFAULT_TABLE = UpbMiniTable.b("");
}
