/*
 * Holds one UpbMiniTable, created once at class initialization from a constant descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ByteStringTables {
    public static final UpbMiniTable TABLE = UpbMiniTable.a("$(");
}
