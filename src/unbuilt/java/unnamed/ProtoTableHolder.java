/*
 * Creates a UpbMiniTable at class load and, in the static block, passes
 * ProtoSettingsMiniTable.MINI_TABLE to its e method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoTableHolder {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.a("");

    static {
        MINI_TABLE.e(ProtoSettingsMiniTable.MINI_TABLE);
    }
}
