/*
 * Builds one shared UpbMiniTable once, at class initialization, from a fixed descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class AdlMiniTables3 {

    public static final UpbMiniTable miniTable;

    static {
        String message = "!)";
        miniTable = UpbMiniTable.b(message);
    }
}
