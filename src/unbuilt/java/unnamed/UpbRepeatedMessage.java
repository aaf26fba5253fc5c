/*
 * Read-only view over a native upb message. It reads fields straight from the message's memory
 * address, at offsets that depend on whether the runtime is 32-bit. Scalar fields are decoded on
 * every call. The map field and the repeated list of URL messages are built on first access and
 * then cached; the list goes through an AtomicReference so that concurrent loaders agree on one
 * instance. Item accessors load the list before indexing into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class UpbRepeatedMessage extends UpbMessageBase implements ImageList {
    /**
     * Holds the lazily built item list; it stays null until ensureListLoaded publishes one.
     */
    public final AtomicReference listRef;
    /**
     * Volatile, so a map wrapper built by one thread is visible to others; threads racing on first
     * access may each build a wrapper, and the last write stays.
     */
    public volatile CachedMapField cachedMap;

    static {
        // Registers with UpbRegistry when the class is first initialized.
        UpbRegistry.INSTANCE.register(7);
    }

    public UpbRepeatedMessage(UpbMessage message) {
        super(message);
        this.listRef = new AtomicReference<>();
    }

    @Override // ImageList
    public final int getInitialCapacity() {
        long fieldAddress = this.address + (UpbMessageBase.is32Bit ? 12L : 16L);
        int abiVersion = UpbRuntime.abiVersion;
        int value = BitUtils.decodeType(UnsafeMemory.c(fieldAddress));
        // A decoded value of 0 is reported as 1, so callers never receive zero from this accessor.
        return value == 0 ? 1 : value;
    }

    @Override // UpbMessageBase
    public final void clearState() {
    }

    @Override // UpbMessageBase
    public final boolean hasCachedMap() {
        // Once a map is cached it counts as present, without reading the presence byte.
        if (this.cachedMap == null) {
            long fieldAddress = this.address + 8L;
            int abiVersion = UpbRuntime.abiVersion;
            // bit 1 of the presence byte marks the map field as set
            if ((UnsafeMemory.a(fieldAddress) & 2) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // UpbMessageBase
    public final boolean getBooleanField() {
        long fieldAddress = this.address + 9L;
        int abiVersion = UpbRuntime.abiVersion;
        // Any non-zero byte at offset 9 reads as true.
        return UnsafeMemory.a(fieldAddress) != 0;
    }

    @Override // ImageList
    public final MapFieldAccessor getMapField() {
        CachedMapField upbMap;
        // The map is built only when the presence bit is set; otherwise null is returned and
        // nothing is cached, so later calls read the bit again.
        if (this.cachedMap == null) {
            long fieldAddress = this.address + 8L;
            int abiVersion = UpbRuntime.abiVersion;
            if ((UnsafeMemory.a(fieldAddress) & 2) != 0) {
                upbMap = new CachedMapField(readMessage(UpbMessageBase.is32Bit ? 48 : 20, UpbTableHolder2.table));
                this.cachedMap = upbMap;
            } else {
                upbMap = null;
            }
        } else {
            upbMap = this.cachedMap;
        }
        return upbMap;
    }

    public final void ensureListLoaded() {
        AtomicReference atomicReference = this.listRef;
        // Fast path once a list has been published.
        if (atomicReference.get() != null) {
            return;
        }
        int i = UpbMessageBase.is32Bit ? 40 : 12;
        UpbMiniTable upbMiniTable = ProtoTableRegistry.miniTable;
        long[] jArrD = UpbMessageValueUtils.d(this.address + i);
        ArrayList arrayList;
        // A null array from the native read gives an empty list, so the item count is 0.
        if (jArrD == null) {
            arrayList = new ArrayList<>();
        } else {
            int length = jArrD.length;
            arrayList = new ArrayList<>(length);
            // Each native pointer is wrapped in an UpbMessage that shares this message's c
            // reference, then in a UpbUrlMessage.
            for (int j = 0; j < length; j++) {
                UpbMessage upbMessage = new UpbMessage(jArrD[j], upbMiniTable, this.messageRef.c);
                arrayList.add(new UpbUrlMessage(upbMessage));
            }
        }
        // The list is published only if none is set yet; a thread that loses the race drops its
        // own list and returns, so every caller ends up reading the same instance.
        while (!atomicReference.compareAndSet(null, arrayList)) {
            if (atomicReference.get() != null) {
                return;
            }
        }
    }

    @Override // ImageList
    public final int getItemCount() {
        ensureListLoaded();
        return ((ArrayList) this.listRef.get()).size();
    }

    @Override // ImageList
    public final MediaFrame getItem(int i) {
        ensureListLoaded();
        // An index outside 0 to count-1 throws from ArrayList.get.
        return (UpbUrlMessage) ((ArrayList) this.listRef.get()).get(i);
    }

    @Override // ImageList
    public final int getCapacity() {
        long fieldAddress = this.address + (UpbMessageBase.is32Bit ? 16L : 24L);
        int abiVersion = UpbRuntime.abiVersion;
        int value = BitUtils.decodeFormat(UnsafeMemory.c(fieldAddress));
        // Applies the same zero-to-one rule as getInitialCapacity, to the field at offset 16 or
        // 24.
        return value == 0 ? 1 : value;
    }
}
