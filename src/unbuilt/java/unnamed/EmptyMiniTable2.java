/*
 * At class load, builds a static upb mini table from an empty descriptor and links a single
 * sub-table into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class EmptyMiniTable2 {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable upbMiniTable = UpbMiniTable.a("");
    miniTable = upbMiniTable;
    upbMiniTable.e(EmptyMiniTableChild.MINI_TABLE);
  }
}
