/*
 * Holds one UpbMiniTable, built once from a fixed string when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ElementsMiniTables {

    public static final UpbMiniTable miniTable = UpbMiniTable.b("!)");
}
