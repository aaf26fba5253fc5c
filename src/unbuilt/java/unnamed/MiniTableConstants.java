/*
 * Holds two static UpbMiniTable constants, each created once from an encoded string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableConstants {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$!!");

    public static final UpbMiniTable TABLE = UpbMiniTable.a("$!!!");
}
