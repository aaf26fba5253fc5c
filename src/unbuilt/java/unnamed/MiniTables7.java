/*
 * Holds one shared UpbMiniTable constant, created once at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables7 {
   public static final UpbMiniTable EMPTY_TABLE = UpbMiniTable.b("");
}
