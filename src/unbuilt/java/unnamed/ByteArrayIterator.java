/*
 * Iterates a window of a byte array, from start for length elements, boxing each byte; remove is
 * not supported.
 */
package unnamed;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator {

    public int index;

    public final byte[] bytes;

    public final int end;

    public ByteArrayIterator(int start, byte[] array, int length) {
        this.bytes = array;
        this.index = start;
        // end is exclusive: start 2 and length 3 give end 5 and visit indices 2, 3 and 4.
        this.end = start + length;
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
        // Past the end, Assertions.fail() is called; the 0 is returned only if that call returns
        // normally.
        Assertions.fail();
        return (byte) 0;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
