/*
 * Builds one UpbMiniTable from a descriptor string, then passes two other classes' mini tables to
 * its e method when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoTableRegistry {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$103))3^!|#|$|(");

    static {
        miniTable.e(MiniTableHolder20.MINI_TABLE, MessageMiniTables.MINI_TABLE);
    }
}
