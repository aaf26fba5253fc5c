/*
 * Returns used chunks to their pool. recycle resets each slot's object and frame lists, replacing
 * any list that grew past four used entries with four fresh ones, then empties the chunk. Under
 * the pool lock, it puts the chunk at the front of the pool's deque unless the deque already holds
 * 256. recycleCount counts recycle calls, and close sets it back to zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class RecyclerPool implements AutoCloseable {
    public static final RecyclerPool INSTANCE = new RecyclerPool();

    public static void recycle(Chunk chunk) {
        recycleCount.incrementAndGet();
        int itemCount = chunk.count;
        for (int i = 0; i < itemCount; i++) {
            Slot slot = chunk.items[i];
            // objectCount holds the last used index, or -1 when nothing is in use, so objectTotal
            // is one more: an index of 2 means entries 0 to 2 are visited.
            int lastObjectIndex = slot.objectCount;
            if (lastObjectIndex >= 0) {
                int objectTotal = lastObjectIndex + 1;
                for (int j = 0; j < objectTotal; j++) {
                    ((Entry) slot.objects.get(j)).getClass();
                }
                // A last index of 4 or more means at least five entries were used, so the list is
                // replaced by four new entries rather than kept at its grown size.
                if (slot.objectCount >= 4) {
                    ArrayList arrayList = new ArrayList(4);
                    for (int j = 0; j < 4; j++) {
                        arrayList.add(new Entry());
                    }
                    slot.objects = arrayList;
                }
                slot.objectCount = -1;
            }
            int lastFrameIndex = slot.frameCount;
            if (lastFrameIndex >= 0) {
                int frameTotal = lastFrameIndex + 1;
                for (int j = 0; j < frameTotal; j++) {
                    StackFrame stackFrame = (StackFrame) slot.frames.get(j);
                    stackFrame.name = null;
                    stackFrame.sourceFile = null;
                    stackFrame.lineNumber = -1;
                }
                if (slot.frameCount >= 4) {
                    ArrayList arrayList2 = new ArrayList(4);
                    for (int j = 0; j < 4; j++) {
                        arrayList2.add(new StackFrame());
                    }
                    slot.frames = arrayList2;
                }
                slot.frameCount = -1;
            }
        }
        chunk.count = 0;
        Pool pool = chunk.owner;
        synchronized (pool.lock) {
            if (pool.enabled) {
                AtomicLong atomicLong = pool.counter;
                if (atomicLong != null) {
                    long current = atomicLong.get();
                    // The decrement is a single compareAndSet attempt; if another thread changed
                    // the counter in between, the counter is left as it is.
                    atomicLong.compareAndSet(current, current - 1);
                }
            }
            BoundedDeque boundedDeque = pool.deque;
            // When the deque already holds 256 chunks, this chunk is not kept.
            if (boundedDeque.size < 256) {
                boundedDeque.addFirst(chunk);
            }
        }
    }

    @Override
    public final void close() {
        recycleCount.set(0);
    }
    public static final AtomicInteger recycleCount = new AtomicInteger(0);
}
