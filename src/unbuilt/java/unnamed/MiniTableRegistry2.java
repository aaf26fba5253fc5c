/*
 * Builds a shared UpbMiniTable from an encoded string at class load, then hands it an array of ten
 * tables through e in a second static block. The blocks run in textual order, so miniTable is set
 * before e is called on it; the array keeps its five, one, two and two entries in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableRegistry2 {
    public static final UpbMiniTable miniTable;

    static {
        String encodedData = "$3)33/33/!43333/";
        miniTable = UpbMiniTable.a(encodedData);
    }

    static {
        final UpbMiniTable[] extensions =
                new UpbMiniTable[] {
                    ExtensionTableHolder.MINI_TABLE,
                    ExtensionTableHolder.MINI_TABLE,
                    ExtensionTableHolder.MINI_TABLE,
                    ExtensionTableHolder.MINI_TABLE,
                    ExtensionTableHolder.MINI_TABLE,

                    NestedTableHolder.MINI_TABLE,

                    UpbMiniTableHolder2.MINI_TABLE,
                    UpbMiniTableHolder2.MINI_TABLE,

                    DefaultFactory.MINI_TABLE,
                    DefaultFactory.MINI_TABLE
                };
        miniTable.e(extensions);
    }
}
