/*
 * Holds one UpbMiniTable, built once when the class loads from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder20 {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$11)");
}
