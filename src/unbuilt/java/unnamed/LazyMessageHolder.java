/*
 * Lazily wraps two sub-messages of a UpbMessage, each guarded by a bit in the value that
 * UnsafeMemory.a returns for memoryOffset + 8: bit 1 for the first, bit 2 for the second. The has
 * methods test the cached field and then the bit without creating anything. The get methods create
 * the UpbSliderValue wrapper on first access and cache it in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class LazyMessageHolder extends MessageBase implements LazyMessageProvider {
    public volatile UpbSliderValue firstMessage;
    public volatile UpbSliderValue secondMessage;

    @Override // unnamed.LazyMessageProvider
    public final boolean hasSecondMessage() {
        if (this.secondMessage != null) {
            return true;
        }
        long addr = this.memoryOffset + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.a(addr) & 2) != 0;
    }

    @Override // unnamed.LazyMessageProvider
    public final QueryState getSecondMessage() {
        UpbSliderValue secondMessageInternal = this.secondMessage;
        if (secondMessageInternal == null) {
            long addr = this.memoryOffset + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(addr) & 2) != 0) {
                // Two threads that both see a null cache each build a wrapper, and the later write
                // wins.
                UpbSliderValue subMessage = new UpbSliderValue(newSubMessage(MessageBase.useLongPointers ? 24 : 16, MessageTables2.MINI_TABLE));
                this.secondMessage = subMessage;
                return subMessage;
            }
        }
        // When the bit is clear the cache is still null, so null is returned, as in
        // getFirstMessage.
        return secondMessageInternal;
    }

    @Override // unnamed.LazyMessageProvider
    public final boolean hasFirstMessage() {
        if (this.firstMessage != null) {
            return true;
        }
        long addr = this.memoryOffset + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        return (UnsafeMemory.a(addr) & 1) != 0;
    }

    @Override // unnamed.LazyMessageProvider
    public final QueryState getFirstMessage() {
        QueryState firstMessageInternal = this.firstMessage;
        if (firstMessageInternal != null) {
            return firstMessageInternal;
        }
        long addr = this.memoryOffset + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        if ((UnsafeMemory.a(addr) & 1) != 0) {
            UpbSliderValue subMessage = new UpbSliderValue(newSubMessage(MessageBase.useLongPointers ? 16 : 12, MessageTables2.MINI_TABLE));
            this.firstMessage = subMessage;
            return subMessage;
        }
        return null;
    }

    @Override // unnamed.MessageBase
    public final void clearCaches() {}

    public LazyMessageHolder(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
