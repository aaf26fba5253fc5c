/*
 * Wraps one mutable, untyped SparseArray reference that other code shares.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public SparseArray entries;
}
