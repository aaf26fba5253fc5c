package unnamed;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator {

    public int index;

    public final byte[] bytes;

    public final int end;

    public ByteArrayIterator(int i, byte[] bArr, int i3) {
        this.bytes = bArr;
        this.index = i;
        this.end = i + i3;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i < this.end) {
            this.index = i + 1;
            return Byte.valueOf(this.bytes[i]);
        }
        Assertions.fail();
        return (byte) 0;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
