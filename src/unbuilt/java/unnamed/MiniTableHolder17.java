/*
 * Holds one shared mini-table, built once from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder17 {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("!)");
}
