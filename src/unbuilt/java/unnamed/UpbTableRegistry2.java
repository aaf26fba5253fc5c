/*
 * Builds a UpbMiniTable from a fixed descriptor string and, in the static initializer, passes it
 * an eleven-entry array of sub-tables via e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTableRegistry2 {
    /**
     * Field initializers run before the static block that follows, so the table already exists
     * when e is called on it.
     */
    public static final UpbMiniTable MINI_TABLE_ENUM = UpbMiniTable.a("$33333a/4(434)///4(E3");

    static {
        UpbMiniTable[] upbmtPtrArr = new UpbMiniTable[11];
        UpbMiniTable defaultEntry = MiniTables1.TABLE;
        UpbMiniTable empty = DefaultFactory.TABLE;
        UpbMiniTable table3 = MiniTables5.TABLE;
        UpbMiniTable table2 = MiniTables6.TABLE;
        UpbMiniTable variant = UpbTables6.emptyTable;
        UpbMiniTable table = MiniTables7.TABLE;
        // Entries are filled by position: MiniTables1 at 0 and 1, DefaultFactory at 2 to 4, 7 and
        // 10, MiniTables5 at 5, MiniTables6 at 6, UpbTables6 at 8 and MiniTables7 at 9.
        upbmtPtrArr[0] = defaultEntry;
        upbmtPtrArr[1] = defaultEntry;
        upbmtPtrArr[2] = empty;
        upbmtPtrArr[3] = empty;
        upbmtPtrArr[4] = empty;
        upbmtPtrArr[5] = table3;
        upbmtPtrArr[6] = table2;
        upbmtPtrArr[7] = empty;
        upbmtPtrArr[8] = variant;
        upbmtPtrArr[9] = table;
        upbmtPtrArr[10] = empty;
        MINI_TABLE_ENUM.e(upbmtPtrArr);
    }
}
