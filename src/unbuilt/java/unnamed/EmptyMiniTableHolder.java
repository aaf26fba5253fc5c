/*
 * Holds one shared UpbMiniTable, built once at class initialization through UpbMiniTable.b.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class EmptyMiniTableHolder {
    public static final UpbMiniTable table = UpbMiniTable.b("");
}
