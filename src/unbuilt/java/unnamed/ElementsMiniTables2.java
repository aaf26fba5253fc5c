/*
 * Holds one mini-table, built once from a fixed encoded string when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ElementsMiniTables2 {
  public static final UpbMiniTable MINI_TABLE =
      UpbMiniTable.b("!A)");
}
