/*
 * Shares one UpbMiniTable, built by UpbMiniTable.a when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolderThree {
    public static final UpbMiniTable TABLE = UpbMiniTable.a("$P");
}
