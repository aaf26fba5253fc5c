/*
 * Holds one UpbMiniTable created at class load; the static block passes it
 * MiniTableDescriptor.DESCRIPTOR.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder {
    public static final UpbMiniTable miniTable = UpbMiniTable.a("$13");

    static {
        miniTable.e(MiniTableDescriptor.DESCRIPTOR);
    }
}
