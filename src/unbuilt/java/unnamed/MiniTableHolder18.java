/*
 * Holds one shared UpbMiniTable, built once from a fixed descriptor string when the class
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder18 {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("!)");
}
