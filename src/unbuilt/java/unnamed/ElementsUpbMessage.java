/*
 * Reads a native message directly from memory at pointer, wrapping its optional fields lazily and
 * caching each wrapper in a volatile field. The byte at pointer + 8 is a presence mask tested with
 * bits 2, 4, 8 and 0x10, and the ints at pointer + 12 and pointer + 16 back getFlags and
 * getLength. Field offsets inside the message differ between the 64-bit and 32-bit layouts. The
 * header, field and options checks answer true as soon as their cache is filled, while the name
 * check always reads the mask.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class ElementsUpbMessage extends UpbMessageBase implements LengthProvider {
    public volatile LazyBytes fieldCache;
    public volatile LazyBytes headerCache;
    public volatile LazyMessage optionsCache;

    public ElementsUpbMessage(UpbMessage message) {
        super(message);
    }

    @Override
    public final boolean hasHeaderField() {
        // An existing header wrapper proves presence; otherwise mask bit 8 decides.
        if (headerCache == null) {
            long address = pointer + 8L;
            int token = NativeMemory.initToken;
            if ((UnsafeMemory.a(address) & 8) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final OptionalIndex getNestedOptions() {
        LazyMessage lazyMessage;
        if (optionsCache == null) {
            long address = pointer + 8L;
            int token = NativeMemory.initToken;
            if ((UnsafeMemory.a(address) & 0x10) != 0) {
                // Options sit at offset 40 on 64-bit and 28 on 32-bit; when bit 0x10 is clear the
                // result is null and nothing is cached, so the mask is read again on the next
                // call.
                lazyMessage = new LazyMessage(readField(UpbMessageBase.is64Bit ? 40 : 28, MessageFieldReader.INSTANCE));
                optionsCache = lazyMessage;
            } else {
                lazyMessage = null;
            }
        } else {
            lazyMessage = optionsCache;
        }
        return lazyMessage;
    }

    @Override
    public final LazyBytesView getHeader() {
        LazyBytes lazyBytes;
        if (headerCache == null) {
            long address = pointer + 8L;
            int token = NativeMemory.initToken;
            if ((UnsafeMemory.a(address) & 8) != 0) {
                // The header sits at offset 32 or 24 and is wrapped only when bit 8 is set; the
                // same bit drives hasHeaderField.
                lazyBytes = new LazyBytes(readField(UpbMessageBase.is64Bit ? 32 : 24, BytesFieldReader.INSTANCE));
                headerCache = lazyBytes;
            } else {
                lazyBytes = null;
            }
        } else {
            lazyBytes = headerCache;
        }
        return lazyBytes;
    }

    @Override
    public final LazyBytesView getFields() {
        LazyBytes lazyBytes;
        if (fieldCache == null) {
            long address = pointer + 8L;
            int token = NativeMemory.initToken;
            if ((UnsafeMemory.a(address) & 4) != 0) {
                // The fields sit at offset 24 or 20 and are wrapped only when bit 4 is set,
                // matching hasFields.
                lazyBytes = new LazyBytes(readField(UpbMessageBase.is64Bit ? 24 : 20, BytesFieldReader.INSTANCE));
                fieldCache = lazyBytes;
            } else {
                lazyBytes = null;
            }
        } else {
            lazyBytes = fieldCache;
        }
        return lazyBytes;
    }

    @Override
    public final int getFlags() {
        // The flags int is read fresh on every call, with no caching.
        long address = pointer + 12L;
        int token = NativeMemory.initToken;
        return UnsafeMemory.c(address);
    }

    @Override
    public final int getLength() {
        long address = pointer + 16L;
        int token = NativeMemory.initToken;
        return UnsafeMemory.c(address);
    }

    @Override
    public final boolean hasNameField() {
        long address = pointer + 8L;
        int token = NativeMemory.initToken;
        // Bit 2 of the mask, with no cache involved.
        return (UnsafeMemory.a(address) & 2) != 0;
    }

    @Override
    public final boolean hasNestedOptions() {
        if (optionsCache == null) {
            long address = pointer + 8L;
            int token = NativeMemory.initToken;
            if ((UnsafeMemory.a(address) & 0x10) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean hasFields() {
        if (fieldCache == null) {
            long address = pointer + 8L;
            int token = NativeMemory.initToken;
            if ((UnsafeMemory.a(address) & 4) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void release() {
    }
}
