/*
 * Builds one UpbMiniTable from a descriptor string and links ProtoTableHolder1's table into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoTableHolder2 {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$)4");

    static {
        // Runs after miniTable is assigned, because field initializers run before this block.
        miniTable.e(ProtoTableHolder1.miniTable);
    }
}
