/*
 * Builds a shared UpbMiniTable at class load. The static block then calls e on it with
 * MiniTableHolder20.MINI_TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder26 {
    public static final UpbMiniTable table = UpbMiniTable.a("");

    static {
        table.e(MiniTableHolder20.MINI_TABLE);
    }
}
