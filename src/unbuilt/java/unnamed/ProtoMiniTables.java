package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ProtoMiniTables
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.a("")).e(new UpbMiniTable[] { MiniTableSource.miniTable });
    }
}
