/*
 * Exposes fields of a message at fixed offsets from its pointer. The UnsafeMemory.a value at
 * offset 8 carries presence masks: 4 for metadata and 2 for an optional field. The ints at offsets
 * 12 and 16 give start and length. The metadata wrapper is built on first request and cached in a
 * volatile field, which hasMetadata checks before testing the mask.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class SizedUpbMessage extends UpbMessageBase implements ProtoRange {
    /**
     * Null until getMetadata first finds the mask set; it is never reset afterwards.
     */
    public volatile RangeMetadata metadata;

    public SizedUpbMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    @Override
    public final boolean hasMetadata() {
        boolean z;
        RangeMetadata cached = this.metadata;
        if (cached == null) {
            long j = this.pointer + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            // Mask 4 gives presence without building the wrapper.
            if ((UnsafeMemory.a(j) & 4) == 0) {
                z = false;
            } else {
                z = true;
            }
        } else {
            return true;
        }
        return z;
    }

    @Override
    public final RangeMetadataView getMetadata() {
        RangeMetadata result;
        RangeMetadata cached = this.metadata;
        if (cached == null) {
            long j = this.pointer + 8;
            int i = UnsafeMemoryConstants.memoryAlignment;
            if ((UnsafeMemory.a(j) & 4) != 0) {
                // The sub-message offset depends on the native pointer width.
                if (UpbMessageBase.is64Bit) {
                    result = new RangeMetadata(getSubMessage(24, MiniTableHolder11.MINI_TABLE));
                } else {
                    result = new RangeMetadata(getSubMessage(20, MiniTableHolder11.MINI_TABLE));
                }
                // The volatile write makes the built wrapper visible to other threads. Later calls
                // return it without testing the mask again.
                this.metadata = result;
            } else {
                // When absent, nothing is cached, so every later call tests the mask again.
                result = null;
            }
        } else {
            result = cached;
        }
        return result;
    }

    @Override
    public final int getStart() {
        long j = this.pointer + 12;
        int i = UnsafeMemoryConstants.memoryAlignment;
        // Start is the UnsafeMemory.c value at pointer plus 12; length uses offset 16.
        return UnsafeMemory.c(j);
    }

    @Override
    public final int getLength() {
        long j = this.pointer + 16;
        int i = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.c(j);
    }

    @Override
    public final boolean hasOptionalField() {
        long j = this.pointer + 8;
        int i = UnsafeMemoryConstants.memoryAlignment;
        if ((UnsafeMemory.a(j) & 2) == 0) {
            return false;
        }
        return true;
    }

    /**
     * Clears nothing, so a cached metadata wrapper lasts as long as this object.
     */
    @Override
    public final void clearCache() {
    }
}
