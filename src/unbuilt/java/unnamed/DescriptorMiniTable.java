/*
 * At class load, builds a static upb mini table from its encoded descriptor string and links two
 * sub-tables into it, in order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class DescriptorMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable upbMiniTable = UpbMiniTable.a("$))33");
    miniTable = upbMiniTable;
    upbMiniTable.e(MiniTableHolder11.MINI_TABLE, MiniTableHolder6.MINI_TABLE);
  }
}
