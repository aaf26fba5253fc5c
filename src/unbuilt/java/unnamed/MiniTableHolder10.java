/*
 * Creates one UpbMiniTable during class initialization, hands it DefaultFactory.INSTANCE, and
 * exposes it as miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder10 {
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable table = UpbMiniTable.a("$/3");
        table.e(DefaultFactory.INSTANCE);
        miniTable = table;
    }
}
