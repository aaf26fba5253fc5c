/*
 * Parses a buffer into one of four table wrappers, chosen by the variant byte given at
 * construction: 0, 1, 2 or any other value. Each reader switches the buffer to little-endian
 * order, which changes the caller's buffer too. It then reads a 32-bit offset at the current
 * position and initialises its table at position plus offset, without moving the position.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UnionReaderFactory implements ByteBufferParser2 {
    public final byte variant;

    public UnionReaderFactory(byte variant) {
        this.variant = variant;
    }

    private final ByteEncodable readVariantZero(ByteBuffer byteBuffer) {
        BlobTable blobTable = new BlobTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Example: at position 8, a stored int of 12 puts the table root at 20.
        blobTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        LazyBlobHandle lazyBlobHandle = new LazyBlobHandle();
        // The table is not parsed further here and is only stored in the returned wrapper.
        lazyBlobHandle.blob = blobTable;
        return lazyBlobHandle;
    }

    private final ByteEncodable readVariantOne(ByteBuffer byteBuffer) {
        ExtensionTable extensionTable = new ExtensionTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        extensionTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        CachedBufferResult cachedBufferResult = new CachedBufferResult();
        cachedBufferResult.buffer = extensionTable;
        return cachedBufferResult;
    }

    private final ByteEncodable readVariantTwo(ByteBuffer byteBuffer) {
        EntryTable entryTable = new EntryTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        entryTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        EntryTableResult entryTableResult = new EntryTableResult();
        entryTableResult.table = entryTable;
        return entryTableResult;
    }

    private final ByteEncodable readVariantDefault(ByteBuffer byteBuffer) {
        SnapshotTable snapshotTable = new SnapshotTable();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        snapshotTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        LazyByteBufferSnapshot lazyByteBufferSnapshot = new LazyByteBufferSnapshot();
        lazyByteBufferSnapshot.byteBufferHolder = snapshotTable;
        return lazyByteBufferSnapshot;
    }

    @Override
    public final ByteEncodable parse(ByteBuffer byteBuffer) {
        // Values above 2 and negative values all go to the snapshot reader.
        switch (this.variant) {
            case 0:
                return readVariantZero(byteBuffer);
            case 1:
                return readVariantOne(byteBuffer);
            case 2:
                return readVariantTwo(byteBuffer);
            default:
                return readVariantDefault(byteBuffer);
        }
    }
}
