/*
 * At class load, builds a mini table and gives it three sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class
UpbTableRegistry {
    public static final UpbMiniTable TABLE;

    static {

        UpbMiniTable a = UpbMiniTable.a("$433");
        TABLE = a;

        // e receives the array in slot order, with MiniTableHolderTwo's table in slot 0 and
        // DefaultFactory's table in both slots 1 and 2.
        final UpbMiniTable[] array = new UpbMiniTable[3];
        array[0] = MiniTableHolderTwo.TABLE;
        final UpbMiniTable defaultTable = DefaultFactory.TABLE;
        array[2] = defaultTable;
        array[1] = defaultTable;
        a.e(array);
    }
}
