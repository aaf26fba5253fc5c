/*
 * Holds one UpbMiniTable, built once at class load from a fixed string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ElementsMiniTables3 {
    public static final UpbMiniTable miniTable;
    
    static {
        miniTable = UpbMiniTable.a("$P");
    }
}
