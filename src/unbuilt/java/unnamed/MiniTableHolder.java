/*
 * Holds two static UpbMiniTable constants, each created once when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder {
   public static final UpbMiniTable miniTable = UpbMiniTable.b("!=$");

   public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("!1");
}
