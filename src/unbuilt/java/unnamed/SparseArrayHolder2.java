/*
 * Holds a single SparseRegistry, with an empty SparseArray, created at class load and shared
 * through INSTANCE.
 */
package unnamed;

import android.util.SparseArray;

public abstract class SparseArrayHolder2 {

    public static final SparseRegistry INSTANCE;

    static {
        SparseRegistry registry = new SparseRegistry();
        registry.entries = new SparseArray<>();
        INSTANCE = registry;
    }
}
