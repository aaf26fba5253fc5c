/*
 * Lazily exposes a native repeated field as a list of NotificationMessage wrappers, and an
 * optional nested field as LazyBytes. The list is built on first use and published once through an
 * AtomicReference, so all readers share one list. The nested value is gated by a flag bit and
 * cached after its first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatedMessageList extends UpbMessageBase implements RepeatedMessage {
    static final boolean assertionsOff = false;
    /**
     * Null until the first item access; afterwards it holds the one published ArrayList.
     */
    public AtomicReference itemsRef;
    public volatile LazyBytes lazyNested;

    // Wraps the native repeated field once; concurrent callers race through compareAndSet.
    public final void ensureItemsLoaded() {
        AtomicReference atomicReference = this.itemsRef;
        if (atomicReference.get() == null) {
            // The field offset depends on pointer width: 16 bytes on 64-bit, 12 otherwise.
            int arrayOffset = (IS_64_BIT) ? 16 : 12;
            UpbMiniTable miniTable = NotificationMessageTables.MINI_TABLE;
            long[] repeatedPtr = UpbMessageValueUtils.d(this.memoryOffset + arrayOffset);
            ArrayList list = new ArrayList();
            // A null array leaves the list empty, so getItemCount returns 0.
            if (repeatedPtr != null) {
                int length = repeatedPtr.length;
                list = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    UpbMessage message = new UpbMessage(repeatedPtr[i], miniTable, this.upbMessage.c);
                    list.add(new NotificationMessage(message));
                }
            }
            // If compareAndSet fails, another thread has already published a list. get() is then
            // non-null, the loop ends, and this thread's copy is discarded.
            do {
                if (atomicReference.compareAndSet(null, list)) {
                    return;
                }
            } while (atomicReference.get() == null);
        }
    }

    @Override // unnamed.RepeatedMessage
    public final MediaPlaybackStatus getItem(int i) {
        ensureItemsLoaded();
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from ArrayList.
        return (NotificationMessage) ((ArrayList) this.itemsRef.get()).get(i);
    }

    @Override // unnamed.RepeatedMessage
    public final boolean hasNested() {
        boolean z;
        if (this.lazyNested != null) {
            return true;
        }
        long j = this.memoryOffset + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Bit 0 of UnsafeMemory.a's result for memoryOffset + 8 marks the nested field as present.
        if ((UnsafeMemory.a(j) & 1) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override // unnamed.RepeatedMessage
    public final LazyBytesView getNested() {
        LazyBytes lazyBytes;
        if (this.lazyNested == null) {
            long j = this.memoryOffset + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(j) & 1) != 0) {
                // Reads the field at offset 24 on 64-bit or 16 otherwise, and caches the wrapper
                // so later calls skip the flag check.
                lazyBytes = new LazyBytes(readField(IS_64_BIT ? 24 : 16, DefaultFactory.INSTANCE));
                this.lazyNested = lazyBytes;
                return lazyBytes;
            }
            // When the flag bit is clear there is no nested value, and nothing is cached.
            return null;
        }
        lazyBytes = this.lazyNested;
        return lazyBytes;
    }

    @Override // unnamed.RepeatedMessage
    public final int getItemCount() {
        ensureItemsLoaded();
        return ((ArrayList) this.itemsRef.get()).size();
    }

    @Override // unnamed.UpbMessageBase
    public final void clearState() {
    }

    public RepeatedMessageList(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public RepeatedMessageList(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }
}
