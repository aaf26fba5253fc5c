/*
 * Hands out pooled objects from a deque filled with 256 factory-made objects at construction,
 * builds a new object when the deque is empty, and can count every object handed out.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ObjectPool {

    public final PoolState pool;

    public ObjectPool(boolean countObtained) {
        PooledObjectFactory factory = new PooledObjectFactory();
        PoolState poolState = new PoolState();
        poolState.a = countObtained;
        poolState.b = factory;
        // This is the lock obtain synchronizes on, so the empty check, the removal and the count
        // update happen as one step.
        poolState.d = new Object();
        if (countObtained) {
            // The counter exists only when counting is on; obtain checks both the flag and that
            // the counter is non-null before incrementing.
            poolState.c = new AtomicLong(0L);
        }
        poolState.e = new BoundedDeque(256);
        for (int i = 0; i < 256; i++) {
            poolState.e.addLast(poolState.b.a(poolState));
        }
        this.pool = poolState;
    }

    public final PooledObject obtain() {
        PooledObject b;
        PoolState poolState = this.pool;
        synchronized (poolState.d) {
            BoundedDeque boundedDeque = poolState.e;
            Object obj = null;
            if (!boundedDeque.isEmpty()) {
                obj = boundedDeque.removeFirst();
            }
            if (obj == null) {
                // An empty pool neither blocks nor fails: a fresh object is built, so more than
                // 256 objects can be in use at once.
                obj = poolState.b.a(poolState);
            }
            PooledObject b2 = (PooledObject) obj;
            if (true == poolState.a) {
                AtomicLong atomicLong = poolState.c;
                if (atomicLong != null) {
                    atomicLong.incrementAndGet();
                }
            }
            b = b2;
        }
        return b;
    }
}
