/*
 * UpbMessageBase wrapper that can be built from an existing message or from a mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SchemaMessageHolder extends UpbMessageBase {
    static final boolean $assertionsOff;

    public SchemaMessageHolder(UpbMessage message) {
        super(message);
    }

    public SchemaMessageHolder(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    static {
        $assertionsOff = false;
        UpbMiniTable upbMiniTable = UpbMiniTables4.miniTable;
        // Class loading also calls d with 2 and then 4 on the shared UpbMiniTables4 table.
        upbMiniTable.d(2);
        upbMiniTable.d(4);
    }
}
