/*
 * Holds one static mini-table built once at class load from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTables3 {
    public static final UpbMiniTable TABLE;

    static {
        TABLE = UpbMiniTable.b("!1");
    }
}
