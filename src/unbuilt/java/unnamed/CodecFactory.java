/*
 * Creates one shared UpbMiniTable at class load, then calls its e with two empty constants.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class CodecFactory {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("$33");

    static {
        MINI_TABLE.e(Constants.EMPTY, MiniTableConstants.EMPTY_MINI_TABLE);
    }
}
