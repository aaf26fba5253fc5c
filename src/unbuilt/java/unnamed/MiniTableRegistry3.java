/*
 * Creates one root UpbMiniTable from an empty string through UpbMiniTable.a and, once at class
 * load, hands it a fixed array of other tables through e.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableRegistry3 {
    public static final UpbMiniTable rootTable = UpbMiniTable.a("");

    static {
        // The array has 19 entries with repeats: MessageTables2.MINI_TABLE appears seven times,
        // and ChannelMiniTable.table and UpbMiniTableHolder2.MINI_TABLE appear three times each.
        rootTable.e(new UpbMiniTable[]{UpbMiniTableHolder2.MINI_TABLE, MessageTables2.MINI_TABLE, MessageTables2.MINI_TABLE, MessageTables2.MINI_TABLE, MessageTables2.MINI_TABLE, MessageTables2.MINI_TABLE, MessageTables2.MINI_TABLE, UpbMiniTableHolder2.MINI_TABLE, UpbMiniTableHolder2.MINI_TABLE, UpbTables3.MINI_TABLE, UpbTables2.MINI_TABLE, ChannelMiniTable.table, MessageTables2.MINI_TABLE, ChannelMiniTable.table, UpbTables4.MINI_TABLE, PeopleMiniTable.miniTable, MiniTableHolder.miniTable, ChannelMiniTable.table, MiniTableConstants.MINI_TABLE});
    }
}
