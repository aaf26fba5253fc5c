/*
 * Shares one UpbMiniTable, built by UpbMiniTable.b when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolderTwo {
    public static final UpbMiniTable TABLE = UpbMiniTable.b("!)");
}
