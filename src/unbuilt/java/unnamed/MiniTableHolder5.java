/*
 * Holds one static mini table built once from an encoded descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder5 {

   public static final UpbMiniTable miniTable =
         UpbMiniTable.b(
               "!$");
}
