/*
 * Builds one shared UpbMiniTable from a fixed descriptor string when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder24 {
    public static final UpbMiniTable miniTable;

    static {
        miniTable = UpbMiniTable.a("$11");
    }
}
