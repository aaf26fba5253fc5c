/*
 * Holds one shared static mini-table, created once at class initialization and then passed the
 * tables of two other holder classes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder29 {
    public static final UpbMiniTable MINI_TABLE;

    static {
        MINI_TABLE = UpbMiniTable.a("$44");

        MINI_TABLE.e(FirstLinkedTable.MINI_TABLE, SecondLinkedTable.MINI_TABLE);
    }
}
