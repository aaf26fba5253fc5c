/*
 * Holds a single static UpbMiniTable created once at class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class EmptyMiniTableHolder2 {
    public static final UpbMiniTable EMPTY_MINI_TABLE = UpbMiniTable.a("");
}
