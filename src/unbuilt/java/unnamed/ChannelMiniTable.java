/*
 * Holds one shared UpbMiniTable built once from an encoded descriptor string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ChannelMiniTable {
    public static final UpbMiniTable table = UpbMiniTable.b("!A)");
}
