/*
 * Holds a size, a sparse array of entries and the owning bookmark bar model.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseState {
    public int size;
    public SparseArray entries;
    public BookmarkBarModel owner;
}
