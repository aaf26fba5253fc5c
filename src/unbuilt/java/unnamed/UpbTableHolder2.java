/*
 * Holds one UpbMiniTable, created at class initialization from a short descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbTableHolder2 {
    public static final UpbMiniTable table = UpbMiniTable.a("$P");
}
