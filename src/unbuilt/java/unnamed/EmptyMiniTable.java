/*
 * Holds a single shared UpbMiniTable, created once when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class EmptyMiniTable {

  public static final UpbMiniTable EMPTY =
      UpbMiniTable.a("");
}
