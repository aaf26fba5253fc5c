package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds a UpbMiniTable from UpbMiniTable.a on an encoded string; class loading then passes
 * MessageDescriptor.DESCRIPTOR to table.e.
 */
public abstract class MiniTableInitializer {
    public static final UpbMiniTable table = UpbMiniTable.a("$G");

    static {
        table.e(MessageDescriptor.DESCRIPTOR);
    }
}
