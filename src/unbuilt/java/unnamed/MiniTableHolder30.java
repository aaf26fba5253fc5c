/*
 * Holds one static UpbMiniTable, built once at class initialization from a descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder30 {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("!1");
}
