/*
 * A media frame backed by a TileImageData: size, URL and image buffer come straight from it, while
 * metadata and preview are decoded on first use and cached. primaryOptional and secondaryOptional
 * start null, and ensurePrimaryLoaded and ensureSecondaryLoaded each fill one with a wrapper or
 * with AccountNames.EMPTY, so later calls reuse the result. isVisible and getMetadata depend on
 * the first cache, and isReady and getPreview on the second. Equality and hashing follow the
 * content of the buffer's byte buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TileImage extends UnserializableMessage implements MediaFrame {

    public CallStateHolder primaryOptional;
    public CallStateHolder secondaryOptional;
    public TileImageData buffer;

    @Override
    public final MediaMetadata getMetadata() {
        MetadataView metadata;

        // The cast to MetadataView holds because ensurePrimaryLoaded stores only a MetadataView
        // when a record is present.
        ensurePrimaryLoaded();
        if (primaryOptional.isPresent()) {
            metadata = (MetadataView) primaryOptional.get();
        } else {
            metadata = null;
        }
        return metadata;
    }

    @Override
    public final ByteBuffer getBuffer() {
        return buffer.getImageBuffer();
    }

    @Override
    public final boolean isReady() {
        ensureSecondaryLoaded();
        return secondaryOptional.isPresent();
    }

    @Override
    public final boolean isFailed() {
        return buffer.getImageBuffer() != null;
    }

    @Override
    public final PreviewInfo getPreview() {
        ByteStringWrapper preview;

        ensureSecondaryLoaded();
        if (secondaryOptional.isPresent()) {
            preview = (ByteStringWrapper) secondaryOptional.get();
        } else {
            preview = null;
        }
        return preview;
    }

    @Override
    public final int getWidth() {
        return (int)buffer.getWidth();
    }

    @Override
    public final int getHeight() {
        return (int)buffer.getHeight();
    }

    /**
     * Two frames are equal when they share the same TileImageData or when their byte buffers match
     * under doByteBuffersHaveSameContents; the caches play no part.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj == null || TileImage.class != obj.getClass()) {
                z = false;
            } else {
                TileImageData other = ((TileImage) obj).buffer;
                TileImageData thisBuffer = buffer;
                if (thisBuffer != other) {
                    z = doByteBuffersHaveSameContents(thisBuffer.getByteBuffer(), other.getByteBuffer());
                }
            }
        }
        return z;
    }

    @Override
    public final String getUrl() {
        return buffer.getUrl();
    }

    /**
     * Two nulls are equal, and a single null is not. Buffers that view the same backing array with
     * the same offset, capacity, position and remaining count are equal without reading any bytes.
     * Otherwise ByteBuffer.equals compares the remaining elements, so the result depends on each
     * buffer's current position.
     */
    private boolean doByteBuffersHaveSameContents(ByteBuffer byteBuffer1, ByteBuffer byteBuffer2) {
        if (byteBuffer1 == null) {
            return byteBuffer2 == null;
        }
        if (byteBuffer2 == null) {
            return false;
        }
        if (byteBuffer1.hasArray() && byteBuffer2.hasArray() && byteBuffer1.array() == byteBuffer2.array() && byteBuffer1.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer1.capacity() == byteBuffer2.capacity() && byteBuffer1.position() == byteBuffer2.position() && byteBuffer1.remaining() == byteBuffer2.remaining()) {
            return true;
        }
        return byteBuffer1.equals(byteBuffer2);
    }

    /**
     * ByteBuffer.hashCode covers the remaining content, so buffers that are equal under the
     * comparison above hash alike; a null buffer hashes to 0.
     */
    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = buffer.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    @Override
    public final boolean isLoaded() {
        // Loaded means the buffer reports a non-null URL.
        return buffer.getUrl() != null;
    }

    @Override
    public final boolean isVisible() {
        ensurePrimaryLoaded();
        return primaryOptional.isPresent();
    }

    public final void ensurePrimaryLoaded() {
        // Null means not yet computed; a missing metadata record is cached as AccountNames.EMPTY,
        // so later calls skip the lookup.
        if (primaryOptional == null) {
            MetadataRecord record = buffer.getMetadata(new MetadataRecord());
            CallStateHolder call;
            if (record == null) {
                call = AccountNames.EMPTY;
            } else {
                MetadataView metadataView = new MetadataView(record);
                call = new ByteArrayOptional(metadataView);
            }
            primaryOptional = call;
        }
    }

    public final void ensureSecondaryLoaded() {
        if (secondaryOptional == null) {
            // A fresh FlatRecord is passed to getPreview, and a null result is cached as
            // AccountNames.EMPTY, just as in the primary cache.
            FlatRecord flatRecord = buffer.getPreview(new FlatRecord());
            CallStateHolder v;
            if (flatRecord == null) {
                v = AccountNames.EMPTY;
            } else {
                ByteStringWrapper wrapper = new ByteStringWrapper(flatRecord);
                wrapper.byteString = flatRecord;
                v = new ByteArrayOptional(wrapper);
            }
            secondaryOptional = v;
        }
    }
}
