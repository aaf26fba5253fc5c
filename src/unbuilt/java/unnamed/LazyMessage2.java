/*
 * Message wrapper that creates its extension wrapper lazily from native message memory and caches
 * it in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class LazyMessage2 extends UpbMessageBase implements MessageHolder {
    static final boolean assertionsOff = false;
    public volatile UpbMessageWrapper4 cachedExtensions;
    public volatile DefaultsCache cachedDefaults;

    public LazyMessage2(UpbMessage message) {
        super(message);
    }

    public LazyMessage2(UpbMiniTable miniTable) {
        super(miniTable);
    }

    @Override
    public final void clearInternal() {
    }

    public final UpbMessageWrapper4 getOrCreateExtensions() {
        // On a cache miss, the word 8 bytes past messagePtr is read. If its low bit is clear, null
        // is returned and nothing is cached, so later calls read memory again. Otherwise 16 bytes
        // are allocated when is64Bit holds, and 12 when it does not.
        if (cachedExtensions == null) {
            long messagePtr = this.messagePtr + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            // Only created when the presence bit in the message header is set.
            return (UnsafeMemory.a(messagePtr) & 1) == 0 ? null : (cachedExtensions = new UpbMessageWrapper4(allocate(is64Bit ? 16 : 12, EmptyMiniTable.EMPTY)));
        } else {
            return cachedExtensions;
        }
    }
}
