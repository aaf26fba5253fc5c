/*
 * Holds one UpbMiniTable built once in the static initializer from a descriptor string and linked
 * to MiniTableLink.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableRegistry4 {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable upbMiniTable = UpbMiniTable.a("$=7!3^$|%");
        table = upbMiniTable;
        upbMiniTable.e(MiniTableLink.table);
    }
}
