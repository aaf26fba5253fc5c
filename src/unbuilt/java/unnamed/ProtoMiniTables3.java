/*
 * Passes "$P" to UpbMiniTable.a once, at class load, and shares the result through one constant.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoMiniTables3 {
   public static final UpbMiniTable miniTable = UpbMiniTable.a("$P");
}
