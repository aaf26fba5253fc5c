/*
 * Byte segment that links into a circular doubly linked list through next and prev. Bytes from pos
 * up to limit are unread. Only a segment whose owner flag is set, as the no-argument constructor's
 * 8192-byte segments are, can receive bytes through writeTo. share() marks the segment as shared,
 * which blocks compaction in writeTo.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public BufferSegment next;
    public final boolean owner;
    public BufferSegment prev;
    public int pos;
    public int limit;
    public boolean shared;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] bytes, int start, int end, boolean isShared) {
        this.data = bytes;
        this.pos = start;
        this.limit = end;
        this.shared = isShared;
        this.owner = false;
    }

    public final BufferSegment remove() {
        BufferSegment bufferSegment = this.next;
        // The successor is returned, or null when this was the only segment and next points back
        // to itself. Both links must be non-null.
        BufferSegment bufferSegment2 = bufferSegment != this ? bufferSegment : null;
        BufferSegment bufferSegment3 = this.prev;
        bufferSegment3.next = bufferSegment;
        bufferSegment.prev = bufferSegment3;
        this.next = null;
        this.prev = null;
        return bufferSegment2;
    }

    public final void insertAfter(BufferSegment bufferSegment) {
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        this.next.prev = bufferSegment;
        this.next = bufferSegment;
    }

    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        byte[] sinkData = sink.data;
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            // Example: a sink with pos 100 and limit 8000 takes 200 bytes. newLimit is 8200, and
            // 8100 bytes fit after compaction. A 300-byte write needs 8200 bytes and fails.
            if (newLimit > 8192) {
                if (sink.shared) {
                    Assertions.invalidState();
                    return;
                }
                int sinkPos = sink.pos;
                if (newLimit - sinkPos > 8192) {
                    Assertions.invalidState();
                    return;
                }
                // Compact the sink's unread bytes to the start of its array
                CollectionUtilsArrays.copyInto(sinkData, sinkData, sinkPos, sinkLimit);
                sinkLimit = sink.limit - sink.pos;
                sink.limit = sinkLimit;
                sink.pos = 0;
            }
            System.arraycopy(this.data, this.pos, sinkData, sinkLimit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        } else {
            Assertions.fail("only owner can write");
        }
    }
}
