/*
 * Lazily creates one ModelSupplier per int key through StateFlowFactory.create and returns the
 * same instance on later calls. entries must be set before first use.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseObjectCache {
    public SparseArray entries;

    public final ModelSupplier getOrCreate(int i) {
        SparseArray sparseArray = this.entries;
        ModelSupplier supplier = (ModelSupplier) sparseArray.get(i);
        // SparseArray.get returns null for a missing key, so the first request for each key
        // creates and stores a supplier.
        if (supplier != null) {
            return supplier;
        }
        ModelSupplier created = StateFlowFactory.create();
        sparseArray.put(i, created);
        return created;
    }
}
