/*
 * Holds one static mini-table that UpbMiniTable.a builds from an encoded string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTables2 {
  public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$+00/<1a/");
}
