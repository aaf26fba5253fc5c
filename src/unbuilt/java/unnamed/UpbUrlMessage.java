/*
 * Reads a upb-backed media frame straight from native memory at pointer: the values at offsets 12
 * and 16 give width and height, and the value at offset 20 selects which single payload is
 * present. Each accessor compares that value with its own case (1 url, 2 buffer, 3 metadata, 6
 * preview) and lazily wraps or copies the payload into a volatile field, so later calls reuse the
 * cached object. No locking is used; the volatile fields only make a cached object visible to
 * other threads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

public final class UpbUrlMessage extends UpbMessageBase implements MediaFrame
{
    public static final FieldDescriptor3 BYTES_FIELD;
    public static final FieldDescriptor3 URL_FIELD;
    public volatile ByteBuffer urlBuffer;
    public volatile UpbMediaMetadata urlMessage;
    public volatile String url;
    public volatile UpbMediaPreview bytesMessage;
    
    static {
        // URL_FIELD and BYTES_FIELD are read from the shared mini table once; only their offsets
        // are used below.
        final UpbMiniTable miniTable = ProtoTableRegistry.miniTable;
        URL_FIELD = miniTable.d(1);
        BYTES_FIELD = miniTable.d(2);
    }
    
    public UpbUrlMessage(final UpbMessage upbMessage) {
        super(upbMessage);
    }
    
    // The int at offset 20 tells which of the alternative payload fields is set.
    @Override
    public final MediaMetadata getMetadata() {
        UpbMediaMetadata metadata;
        // A cached wrapper is returned without checking the case again; otherwise a wrapper is
        // built only when the case is 3, and null is returned for any other case.
        if (this.urlMessage == null) {
            final long address = this.pointer + 20L;
            final int alignment = UnsafeMemoryConstants.memoryAlignment;
            if (UnsafeMemory.e(address) == 3) {
                // The payload message sits at offset 24 for both case 3 and case 6; only the mini
                // table passed in differs.
                metadata = new UpbMediaMetadata(this.getMessageField(24, MiniTableHolder20.MINI_TABLE));
                this.urlMessage = metadata;
            }
            else {
                metadata = null;
            }
        }
        else {
            metadata = this.urlMessage;
        }
        return metadata;
    }
    
    @Override
    public final void clearCachedFields() {
    }
    
    @Override
    public final boolean isFailed() {
        final long address = this.pointer + 20L;
        final int alignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.e(address) == 2;
    }
    
    @Override
    public final ByteBuffer getBuffer() {
        // Only case 2 has a buffer; for every other case null is returned and nothing is cached.
        if (!this.isFailed()) {
            return null;
        }
        if (this.urlBuffer == null) {
            if (this.isFailed()) {
                final int offset = UpbUrlMessage.BYTES_FIELD.offset;
                // The buffer is built once from BYTES_FIELD's offset and kept in urlBuffer.
                this.urlBuffer = UpbMessageValueUtils.e(this.pointer + offset, this.upbMessage.c);
            }
            else {
                this.urlBuffer = ByteBuffer.allocate(0);
            }
        }
        // A read-only view stops callers writing into the cached buffer, and each caller gets its
        // own position and limit.
        return this.urlBuffer.asReadOnlyBuffer();
    }
    
    @Override
    public final boolean isReady() {
        // True once a preview has been cached or while the case is 6, which is the same condition
        // under which getPreview returns non-null.
        if (this.bytesMessage == null) {
            final long address = this.pointer + 20L;
            final int alignment = UnsafeMemoryConstants.memoryAlignment;
            if (UnsafeMemory.e(address) != 6) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final MediaPreview getPreview() {
        UpbMediaPreview preview;
        if (this.bytesMessage == null) {
            final long address = this.pointer + 20L;
            final int alignment = UnsafeMemoryConstants.memoryAlignment;
            if (UnsafeMemory.e(address) == 6) {
                preview = new UpbMediaPreview(this.getMessageField(24, MessageMiniTables.MINI_TABLE));
                this.bytesMessage = preview;
            }
            else {
                preview = null;
            }
        }
        else {
            preview = this.bytesMessage;
        }
        return preview;
    }
    
    @Override
    public final int getWidth() {
        // Width and height are read at fixed offsets 12 and 16 on every call and are not cached.
        final long address = this.pointer + 12L;
        final int alignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.c(address);
    }
    
    @Override
    public final int getHeight() {
        final long address = this.pointer + 16L;
        final int alignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.c(address);
    }
    
    @Override
    public final String getUrl() {
        // The string is cached only for case 1; for any other case url stays null and null is
        // returned.
        if (this.url == null) {
            final long address = this.pointer + 20L;
            final int alignment = UnsafeMemoryConstants.memoryAlignment;
            if (UnsafeMemory.e(address) == 1) {
                this.url = this.getStringField(UpbUrlMessage.URL_FIELD.offset);
            }
        }
        return this.url;
    }
    
    @Override
    public final boolean isLoaded() {
        // Unlike getUrl, this checks the case on every call and ignores any cached string.
        final long address = this.pointer + 20L;
        final int alignment = UnsafeMemoryConstants.memoryAlignment;
        return UnsafeMemory.e(address) == 1;
    }
    
    @Override
    public final boolean isVisible() {
        // Mirrors getMetadata: true when metadata is cached or the case is 3.
        if (this.urlMessage == null) {
            final long address = this.pointer + 20L;
            final int alignment = UnsafeMemoryConstants.memoryAlignment;
            if (UnsafeMemory.e(address) != 3) {
                return false;
            }
        }
        return true;
    }
}
