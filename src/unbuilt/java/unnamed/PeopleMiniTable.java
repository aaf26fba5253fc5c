/*
 * Passes "!A" to UpbMiniTable.b once, when the class loads, and shares the result through one
 * constant.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class PeopleMiniTable {
    public static final UpbMiniTable miniTable;

    static {
        miniTable = UpbMiniTable.b("!A");
    }
}
