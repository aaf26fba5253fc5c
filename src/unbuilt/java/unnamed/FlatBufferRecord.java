/*
 * Wraps a flat table buffer and exposes an optional chart marker, decoded from it on first use and
 * cached in resolved. Equality and hashing depend only on the underlying ByteBuffer, so two
 * records over equal bytes compare equal even when each resolved its marker separately.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatBufferRecord
        extends AbstractValueSource implements FlatBufferInterface {

    public FlatTableReader buffer;
    /** Marker decoded from {@code buffer}; filled on first use by {@link #ensureResolved}. */
    public CallStateHolder resolved;

    @Override
    public final boolean hasChartMarker() {
        this.ensureResolved();
        return this.resolved.isPresent();
    }

    @Override
    public final ChartMarker getChartMarker() {
        this.ensureResolved();
        return this.resolved.isPresent() ? (ChartMarkerImpl) this.resolved.get() : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        FlatTableReader thisBuf = this.buffer;
        FlatTableReader otherBuf = ((FlatBufferRecord) other).buffer;
        if (thisBuf == otherBuf) {
            return true;
        }
        ByteBuffer thisBytes = thisBuf.getByteBuffer();
        ByteBuffer otherBytes = otherBuf.getByteBuffer();
        // Two null byte buffers count as equal, while a single null does not.
        if (thisBytes == null) {
            return otherBytes == null;
        } else if (otherBytes == null) {
            return false;
        }
        // Views over the same region of the same array are equal without comparing contents.
        if (thisBytes.hasArray() && otherBytes.hasArray()
                && thisBytes.array() == otherBytes.array()
                && thisBytes.arrayOffset() == otherBytes.arrayOffset()
                && thisBytes.capacity() == otherBytes.capacity()
                && thisBytes.position() == otherBytes.position()
                && thisBytes.remaining() == otherBytes.remaining()) {
            return true;
        }
        // ByteBuffer.equals compares only the remaining elements, from position to limit, so bytes
        // before the position are ignored.
        return thisBytes.equals(otherBytes);
    }

    @Override
    public final int hashCode() {
        // This matches equals, because ByteBuffer.hashCode also covers only the remaining
        // elements; the identical-region shortcut implies equal contents too. A null buffer hashes
        // to 0.
        ByteBuffer byteBuffer = this.buffer.getByteBuffer();
        return byteBuffer == null ? 0 : byteBuffer.hashCode();
    }

    /** Decodes the marker from the buffer the first time it is needed. */
    public final void ensureResolved() {
        // A missing sub-table caches Absent.INSTANCE, so later calls do not read the buffer again
        // and hasChartMarker returns false.
        if (this.resolved == null) {
            DescriptorRecord sn = buffer.readSubTable(new DescriptorRecord());
            CallStateHolder nullabilityToken;
            if (sn == null) {
                nullabilityToken = Absent.INSTANCE;
            } else {
                ChartMarkerImpl marker = new ChartMarkerImpl(sn);
                marker.descriptor = sn;
                nullabilityToken = new ByteArrayOptional(marker);
            }
            this.resolved = nullabilityToken;
        }
    }
}
