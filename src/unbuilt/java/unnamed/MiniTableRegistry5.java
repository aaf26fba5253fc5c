/*
 * Holds a UpbMiniTable created from an empty string. The static block then calls its e method with
 * twelve tables from other holders, so that call finishes during class initialization, before
 * other classes first read miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableRegistry5 {
  public static final UpbMiniTable miniTable = UpbMiniTable.a("");

  static {
    miniTable.e(
            MiniTables7.EMPTY_TABLE, 
            UpbTableRegistry1.miniTable, 
            UpbTableRegistry4.miniTable, 
            UpbTableRegistry3.EMPTY_TABLE, 
            UpbTableRegistry2.miniTable, 
            UpbTableRegistry5.miniTable, 
            UpbMiniTables2.miniTable, 
            UpbTableRegistry6.miniTable, 
            UpbTableHolder3.table, 
            UpbTableRegistry7.miniTable, 
            UpbTableRegistry8.miniTable, 
            UpbTableRegistry9.miniTable);
  }
}
