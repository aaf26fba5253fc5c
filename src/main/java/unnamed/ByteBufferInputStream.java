/*
 * Reads bytes in order across an iterator of ByteBuffers without moving the buffers' own
 * positions. currentPosition is the offset in the current buffer, remaining is the byte count left
 * overall, and bufferIndex equal to bufferCount marks the end of the stream. Both read methods
 * take bytes from the current buffer, straight from its backing array when it has one, and advance
 * moves to the next non-empty buffer once the current one is used up.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public Iterator buffers;
    public ByteBuffer currentBuffer;
    public long remaining;
    public int bufferCount;
    public int bufferIndex;
    public int currentPosition;
    public boolean hasArray;
    public byte[] array;
    public int arrayOffset;

    // Skips empty buffers; the index advances once per buffer looked at.
    public final boolean advanceBuffer() {
        bufferIndex++;
        Iterator it = buffers;
        while (it.hasNext()) {
            currentBuffer = (ByteBuffer) it.next();
            if (currentBuffer.hasRemaining()) {
                currentPosition = currentBuffer.position();
                if (currentBuffer.hasArray()) {
                    hasArray = true;
                    array = currentBuffer.array();
                    arrayOffset = currentBuffer.arrayOffset();
                    return true;
                }
                hasArray = false;
                array = null;
                return true;
            }
            bufferIndex++;
        }
        return false;
    }

    @Override
    public final int available() {
        // remaining is a long, so it is capped at Integer.MAX_VALUE before the cast to keep it
        // from wrapping; for example, 3,000,000,000 reports 2,147,483,647.
        return (int) Math.min(remaining, 2147483647L);
    }

    public final void advance(int count) {
        currentPosition += count;
        remaining -= (long) count;
        // Moving on as soon as the limit is reached means the next read never starts in a buffer
        // that is already used up.
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public final int read() {
        if (bufferIndex == bufferCount) {
            return -1;
        }
        if (hasArray) {
            // Masking with 255 maps the signed byte to 0 through 255, so a 0xFF byte returns 255
            // and -1 can only mean end of stream.
            int result = array[currentPosition + arrayOffset] & 255;
            advance(1);
            return result;
        }
        int result = currentBuffer.get(currentPosition) & 255;
        advance(1);
        return result;
    }

    @Override
    public final int read(byte[] out, int offset, int length) {
        if (bufferIndex == bufferCount) {
            return -1;
        }
        // One call returns at most the rest of the current buffer. With limit 10, position 7 and
        // length 5, it copies 3 bytes.
        int available = currentBuffer.limit() - currentPosition;
        if (length > available) {
            length = available;
        }
        if (hasArray) {
            System.arraycopy(array, currentPosition + arrayOffset, out, offset, length);
            advance(length);
            return length;
        }
        // The buffer's position is set only for the bulk get and is then restored, so its visible
        // position does not change.
        int savedPosition = currentBuffer.position();
        currentBuffer.position(currentPosition);
        currentBuffer.get(out, offset, length);
        currentBuffer.position(savedPosition);
        advance(length);
        return length;
    }
}
