/*
 * Holds one shared UpbMiniTable, created once from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder23 {
  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("!1");
}
