/*
 * Holds one mini table, built once from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbMiniTables4 {
  public static final UpbMiniTable miniTable = UpbMiniTable.a("$a0,0");
}
