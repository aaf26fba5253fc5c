/*
 * Builds one static UpbMiniTable at class load and passes it an array of three mini tables through
 * its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableRegistry7 {
    public static final UpbMiniTable EMPTY_MINI_TABLE;

    static {
        UpbMiniTable upbMiniTableA = UpbMiniTable.a("");
        EMPTY_MINI_TABLE = upbMiniTableA;
        upbMiniTableA.e(new UpbMiniTable[]{EmptyProtoTable.miniTable, EmptyProtoTable.miniTable, MiniTables4.miniTable});
    }
}
