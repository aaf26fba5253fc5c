package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableHolder {
    public static final UpbMiniTable MINI_TABLE = UpbMiniTable.b("!1");
}
