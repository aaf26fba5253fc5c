package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds one UpbMiniTable, built once at class load from a fixed encoded string.
 */
public abstract class ProtoTables2 {
    public static final UpbMiniTable miniTable;

    static {
        miniTable = UpbMiniTable.b("!1");
    }
}
