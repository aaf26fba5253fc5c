/*
 * Builds one UpbMiniTable when the class initializes, then passes AdlMiniTables3.miniTable to its
 * e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoTables {
    public static final UpbMiniTable TABLE = UpbMiniTable.a("$!4");

    static {
        TABLE.e(AdlMiniTables3.miniTable);
    }
}
