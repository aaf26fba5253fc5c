/*
 * Holds one shared UpbMiniTable built once, at class initialization, from an encoded string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables14 {
    public static final UpbMiniTable miniTable = UpbMiniTable.b("!)");
}
