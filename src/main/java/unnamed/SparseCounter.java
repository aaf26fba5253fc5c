/*
 * Pairs two SparseIntArray tables with a static id counter and a static lock object.
 */
package unnamed;

import android.util.SparseIntArray;

public final class SparseCounter {
    public static final Object lock = new Object();
    public static int nextId;
    public SparseIntArray first, second;
}
