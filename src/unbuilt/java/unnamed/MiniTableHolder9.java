/*
 * Holds one UpbMiniTable, created in the static initializer from a constant string and then given
 * LinkedMiniTables.links.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder9 {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable mt = UpbMiniTable.a("$!4");
        miniTable = mt;
        mt.e(LinkedMiniTables.links);
    }
}
