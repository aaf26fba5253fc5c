/*
 * Creates one shared UpbMiniTable at class load and calls e with nine tables in this order:
 * MiniTableHolder three times, MiniTableHolder17, MiniTableHolder15, then DefaultFactory four
 * times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTableRegistry
{
    public static final UpbMiniTable miniTable;
    
    static {
        (miniTable = UpbMiniTable.a("")).e(new UpbMiniTable[] { MiniTableHolder.miniTable, MiniTableHolder.miniTable, MiniTableHolder.miniTable, MiniTableHolder17.miniTable, MiniTableHolder15.miniTable, DefaultFactory.miniTable, DefaultFactory.miniTable, DefaultFactory.miniTable, DefaultFactory.miniTable });
    }
}
