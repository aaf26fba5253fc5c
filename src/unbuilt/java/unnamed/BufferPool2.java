/*
 * Keeps a small pool of recyclable byte segments, spread across slots chosen by thread id so
 * threads seldom meet on the same slot. Each slot is a lock-free stack. The head's limit field
 * records how many bytes the slot holds, and the EMPTY sentinel briefly marks a slot as busy.
 * recycle pushes a segment and obtain pops one. Neither ever blocks: if the slot is busy, recycle
 * drops the segment and obtain allocates a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool2 {
    public static final BufferSegment EMPTY;
    public static final int SLOT_COUNT;
    public static final AtomicReference[] slots;

    static {
        BufferSegment bufferSegment = new BufferSegment(new byte[0], 0, 0, false);
        EMPTY = bufferSegment;
        // Yields a power of two so that masking the thread id selects a slot. For example, 4
        // processors give 7, which becomes 4, and 6 processors give 11, which becomes 8.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        SLOT_COUNT = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        slots = atomicReferenceArr;
    }

    public static final void recycle(BufferSegment bufferSegment) {
        // Only segments that are unlinked from any chain may be pooled.
        if (bufferSegment.next != null || bufferSegment.prev != null) {
            Failures.throwIllegalArgument("Failed requirement.");
            return;
        }
        // Shared segments are never pooled.
        if (bufferSegment.shared) {
            return;
        }
        AtomicReference[] atomicReferenceArr = slots;
        // The subtraction binds before the AND, so this is id & (SLOT_COUNT - 1). With 8 slots,
        // thread 13 maps to slot 5.
        int id = (int) (Thread.currentThread().getId() & SLOT_COUNT - 1L);
        AtomicReference atomicReference = atomicReferenceArr[id];
        BufferSegment bufferSegment2 = EMPTY;
        // EMPTY marks the slot as locked while it is being updated.
        BufferSegment bufferSegment3 = (BufferSegment) atomicReference.getAndSet(bufferSegment2);
        // Another thread holds the slot, so the segment is dropped instead of waiting.
        if (bufferSegment3 == bufferSegment2) {
            return;
        }
        // An empty slot counts as 0 bytes. After one recycle the head's limit reads 8192.
        int i = bufferSegment3 != null ? bufferSegment3.limit : 0;
        // At 65536 bytes, which is eight segments, the slot is full. The old head is restored and
        // the segment is dropped.
        if (i >= 65536) {
            atomicReference.set(bufferSegment3);
            return;
        }
        bufferSegment.next = bufferSegment3;
        bufferSegment.pos = 0;
        bufferSegment.limit = i + 8192;
        atomicReference.set(bufferSegment);
    }

    public static final BufferSegment obtain() {
        AtomicReference[] atomicReferenceArr = slots;
        int id = (int) (Thread.currentThread().getId() & SLOT_COUNT - 1L);
        AtomicReference atomicReference = atomicReferenceArr[id];
        BufferSegment bufferSegment = (BufferSegment) atomicReference.getAndSet(EMPTY);
        // The slot is busy, so a fresh segment is returned rather than waiting.
        if (bufferSegment == EMPTY) {
            return new BufferSegment();
        }
        if (bufferSegment == null) {
            // The slot was empty, so null is put back to release it.
            atomicReference.set(null);
            return new BufferSegment();
        }
        atomicReference.set(bufferSegment.next);
        bufferSegment.next = null;
        // limit held the slot's byte count, so it is cleared before the segment is handed out.
        bufferSegment.limit = 0;
        return bufferSegment;
    }
}
