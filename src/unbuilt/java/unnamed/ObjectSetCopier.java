/*
 * Copies an ObjectSet by walking its linked entries from firstIndex and adding each element to a
 * new set sized to the source. An empty source yields the shared DEFAULT_INSTANCE instead of a new
 * set.
 */
package unnamed;

public abstract class ObjectSetCopier {

    public static final ObjectSet copy(ObjectSet source) {
        ObjectSet copy;
        if (source.size == 0) {
            copy = DefaultInstances.DEFAULT_INSTANCE;
        } else {
            copy = new ObjectSet(source.size);
            Object[] keys = source.elements;
            long[] metadata = source.metadata;
            int idx = source.firstIndex;
            // Integer.MAX_VALUE ends the chain; firstIndex itself is that value when there is no
            // entry to visit.
            while (idx != Integer.MAX_VALUE) {
                // Note: the next link is stored in bits 31-61 of the metadata word
                int nextIdx = (int) ((metadata[idx] >> 31) & 0x7FFFFFFF);
                // Elements are added in link order, one per visited index.
                Object key = keys[idx];
                copy.add(key);
                idx = nextIdx;
            }
        }
        return copy;
    }
}
