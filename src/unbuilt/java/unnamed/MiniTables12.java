/*
 * Holds one UpbMiniTable, built once at class load from an encoded string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables12 {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$!!!!!!");
}
