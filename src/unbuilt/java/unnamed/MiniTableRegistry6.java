/*
 * Holds one static UpbMiniTable created from an encoded string at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableRegistry6 {
    public static final UpbMiniTable table = UpbMiniTable.a(
        "$==");
}
