/*
 * Holds a single UpbMiniTable, built once at class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder21 {
    public static final UpbMiniTable miniTable;

    static {
        miniTable = UpbMiniTable.b("!AA$");
    }
}
