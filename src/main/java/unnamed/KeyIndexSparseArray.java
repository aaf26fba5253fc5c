/*
 * SparseArray subclass whose indexOfKey only forwards to the inherited key lookup.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyIndexSparseArray extends SparseArray {
    @Override
    public final int indexOfKey(int i) {
        return super.indexOfKey(i);
    }
}
