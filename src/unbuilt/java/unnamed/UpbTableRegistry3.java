/*
 * MINI_TABLE is created from UpbMiniTable.a when the class loads. The static block then passes it
 * nine sub-tables through e, in a fixed order. The tables come from other holder classes, so those
 * classes initialize first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTableRegistry3 {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("");

    static {
        UpbMiniTable[] miniTables = new UpbMiniTable[9];
        UpbMiniTable t1 = SharedSubTable.miniTable;
        UpbMiniTable t2 = MiniTableHolder16.miniTable;
        UpbMiniTable t3 = ItemTable.miniTable;
        UpbMiniTable t4 = EntryTable.miniTable;
        UpbMiniTable t5 = MiniTableHolder12.miniTable;
        UpbMiniTable t6 = UpbTableHolder3.table;
        UpbMiniTable t7 = ValueTable.miniTable;
        UpbMiniTable t8 = GeneratedMiniTables.miniTable;
        miniTables[0] = t1;
        miniTables[1] = t2;
        miniTables[2] = t3;
        // SharedSubTable's table fills both position 0 and position 3.
        miniTables[3] = t1;
        miniTables[4] = t4;
        miniTables[5] = t5;
        miniTables[6] = t6;
        miniTables[7] = t7;
        miniTables[8] = t8;
        MINI_TABLE.e(miniTables);
    }
}
