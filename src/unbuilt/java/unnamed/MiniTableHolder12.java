/*
 * Holds one shared UpbMiniTable, built once at class initialisation from a string literal.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder12 {
   public static final UpbMiniTable miniTable = UpbMiniTable.b("!)");
}
