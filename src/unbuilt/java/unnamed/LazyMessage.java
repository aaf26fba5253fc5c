/*
 * Wraps a upb message and exposes one field lazily through a cached LazyFieldHolder. hasField and
 * getField check the cached holder first. Otherwise they test bit 0 of the value UnsafeMemory.a
 * returns for memoryAddress + 8. getField then allocates storage and caches the holder in the
 * volatile cachedField, so later calls skip the bit test. clearState does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class LazyMessage extends UpbMessageBase implements OptionalIndex {

    public volatile LazyFieldHolder cachedField;

    @Override
    public final boolean hasField() {
        LazyFieldHolder field = this.cachedField;
        // Once a holder is cached, presence is reported without testing the bit again.
        if (field != null) {
            return true;
        }
        long offset = this.memoryAddress + 8;
        // Reading the field makes sure its class is initialized.
        int initToken = UpbRuntime.initToken;
        return (UnsafeMemory.a(offset) & 1) != 0;
    }

    @Override
    public final void clearState() {
        // Intentionally empty
    }

    @Override
    public final StatusSource getField() {
        LazyFieldHolder field = this.cachedField;
        if (field == null) {
            long offset = this.memoryAddress + 8;
            // Reading the field makes sure its class is initialized.
            int initToken = UpbRuntime.initToken;
            // When the bit is clear it returns null and caches nothing, so the next call checks
            // again. When it is set it allocates size 16 on 64-bit or 12 otherwise with
            // MiniTableHolder8.miniTable. The volatile write lets other threads reading
            // cachedField see the new holder.
            field = (UnsafeMemory.a(offset) & 1) == 0
                ? null
                : (this.cachedField = new LazyFieldHolder(
                        allocateStorage(UpbMessageBase.is64Bit ? 16 : 12, MiniTableHolder8.miniTable)
                    ));
        }
        return field;
    }

    public LazyMessage(UpbMessage paramUpbMessage) {
        super(paramUpbMessage);
    }

}
