/*
 * Keeps one shared mini table, built once from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a MiniTable. */
public abstract class MiniTableHolder15 {
  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("!)");
}
