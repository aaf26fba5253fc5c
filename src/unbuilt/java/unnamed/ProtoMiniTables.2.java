/*
 * Builds a static upb mini table once at class load from its encoded descriptor, then passes
 * LinkedMiniTables.MINI_TABLE to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoMiniTables {

    public static final UpbMiniTable miniTable;

    static {
        miniTable = UpbMiniTable.a("$G");
        miniTable.e(LinkedMiniTables.MINI_TABLE);
    }
}
