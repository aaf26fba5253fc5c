/*
 * Plain holder of an ExplorableView, a SparseArray of entries and the ints first and count.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseEntryStore {
    public ExplorableView holder;
    public SparseArray entries;
    public int first;
    public int count;

    public SparseEntryStore() {
    }
}
