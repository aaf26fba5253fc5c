/*
 * Holds one shared mini table, built from a fixed descriptor string when the class is initialized.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables4 {
    public static final UpbMiniTable miniTable;

    static {
        miniTable = UpbMiniTable.a("$!!");
    }
}
