/*
 * Holds one UpbMiniTable, created once when the class loads, from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder2 {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$P");
}
