/*
 * Holds one static UpbMiniTable, set up once in the class's static initializer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class AdlMiniTables {

  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable miniTable2 = UpbMiniTable.a("$3");
    miniTable = miniTable2;
    miniTable2.e(MiniTableHolder22.EMPTY);
  }
}
