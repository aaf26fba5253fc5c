/*
 * Holds one UpbMiniTable, built once from a fixed descriptor string when the class is first
 * initialized.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder28 {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable table = UpbMiniTable.b("!1");
        miniTable = table;
    }
}
