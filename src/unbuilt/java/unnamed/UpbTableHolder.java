/*
 * At class load, creates a mini table and links MessageDescriptor.descriptor to
 * MiniTableHolderOne's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class
UpbTableHolder {
    public static final UpbMiniTable TABLE;

    static
    {
        TABLE = UpbMiniTable.a("");

        TABLE.e(MessageDescriptor.descriptor, MiniTableHolderOne.TABLE);
    }
}
