/*
 * Holds one shared UpbMiniTable, built once at class initialization from a fixed descriptor
 * string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder16 {
    public static final UpbMiniTable miniTable =
            UpbMiniTable.b("!AA");
}
