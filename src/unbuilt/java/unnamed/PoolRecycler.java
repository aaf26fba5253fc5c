package unnamed;

import java.util.ArrayDeque;

public final class PoolRecycler extends kyf {
    @Override
    public final void c(Object key, Object value) {
        idh modelKey = (idh) key;
        // Return the evicted key to the shared pool for reuse.
        ArrayDeque queue = idh.d;
        synchronized (queue) {
            queue.offer(modelKey);
        }
    }

    public PoolRecycler(long size) {
        super(size);
    }
}
