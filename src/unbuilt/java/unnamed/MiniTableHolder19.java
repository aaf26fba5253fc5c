/*
 * Builds one UpbMiniTable from a fixed descriptor string when the class initializes and exposes it
 * as a constant.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder19 {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable table;
        table = UpbMiniTable.b("!AA");
        miniTable = table;
    }
}
