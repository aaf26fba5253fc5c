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

    public BufferSegment(byte[] bArr, int i, int i2, boolean z) {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = false;
    }

    public final BufferSegment remove() {
        BufferSegment bufferSegment = this.next;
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

    public final void writeTo(BufferSegment bufferSegment, int i) {
        byte[] bArr = bufferSegment.data;
        if (bufferSegment.owner) {
            int i2 = bufferSegment.limit;
            int i3 = i2 + i;
            if (i3 > 8192) {
                if (bufferSegment.shared) {
                    Assertions.invalidState();
                    return;
                }
                int i4 = bufferSegment.pos;
                if (i3 - i4 > 8192) {
                    Assertions.invalidState();
                    return;
                }
                // Compact the sink's unread bytes to the start of its array
                CollectionUtilsArrays.copyInto(bArr, bArr, i4, i2);
                i2 = bufferSegment.limit - bufferSegment.pos;
                bufferSegment.limit = i2;
                bufferSegment.pos = 0;
            }
            System.arraycopy(this.data, this.pos, bArr, i2, i);
            bufferSegment.limit += i;
            this.pos += i;
        } else {
            Assertions.fail("only owner can write");
        }
    }
}
