/*
 * Builds one shared UpbMiniTable when the class loads, from an encoded descriptor string, and
 * links it with ElementsMiniTables.miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class LinkedMiniTable {
    public static final UpbMiniTable MINI_TABLE;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.a("$4))");
        MINI_TABLE = upbMiniTable;
        upbMiniTable.e(ElementsMiniTables.miniTable);
    }
}
