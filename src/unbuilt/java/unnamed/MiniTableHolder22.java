/*
 * Holds one static mini table, created through UpbMiniTable.a when the class is first initialized.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder22 {

    public static final UpbMiniTable EMPTY = UpbMiniTable.a("");
}
