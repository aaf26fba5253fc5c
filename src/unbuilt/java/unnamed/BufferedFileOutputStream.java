/*
 * Batches single bytes and byte ranges into a pooled array and passes them to a FileOutputStream
 * in chunks the size of that array. Both write paths advance pos and push the whole array out as
 * soon as it fills. flush drains any partial contents. close flushes, closes the file stream and
 * hands the array back to arrayPool. fileOutputStream, buffer and arrayPool must all be assigned
 * before the first write, and no write may follow close, since buffer is null after it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Buffers writes in memory to reduce the number of writes to the file.
public final class BufferedFileOutputStream extends OutputStream {
    public FileOutputStream fileOutputStream;
    public byte[] buffer;
    public ArrayPool arrayPool;
    /**
     * Number of buffered bytes not yet written. Every write method sends the array out and resets
     * this to 0 when it reaches buffer.length, so between calls it stays below that length.
     */
    public int pos;

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.fileOutputStream;
        try {
            this.flush();
        } finally {
            // Closing in finally releases the file even when flush throws; that exception then
            // propagates past the pool hand-back below.
            outputStream.close();
        }

        byte[] bytes = this.buffer;
        if (bytes != null) {
            // Hand the buffer back to the pool.
            this.arrayPool.put(bytes);
            // Clearing the field means a second close finds null and does not put the same array
            // into the pool twice.
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        OutputStream outputStream = this.fileOutputStream;
        int pos = this.pos;
        if (pos > 0) {
            outputStream.write(this.buffer, 0, pos);
            this.pos = 0;
        }

        // The file stream is flushed even when nothing was buffered.
        outputStream.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        byte[] bytes = this.buffer;
        int index = this.pos;
        int count = index + 1;
        this.pos = count;
        bytes[index] = (byte) value;
        // For example, with a 4-byte buffer the fourth write(int) sends all 4 bytes and pos
        // restarts at 0.
        if (count == bytes.length && count > 0) {
            this.fileOutputStream.write(bytes, 0, count);
            this.pos = 0;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        OutputStream outputStream = this.fileOutputStream;
        // n counts how many bytes of the requested range have been consumed. With length 0 the
        // loop body still runs once and copies nothing.
        int n = 0;
        do {
            int n2 = length - n;
            int n3 = offset + n;
            int n4 = this.pos;
            // Writes at least as large as the buffer skip it when it is empty.
            if (n4 == 0 && n2 >= this.buffer.length) {
                // Nothing is pending when pos is 0, so writing the rest directly keeps byte order
                // intact.
                outputStream.write(bytes, n3, n2);
                return;
            }

            // For example, with an 8-byte buffer, pos 5 and 10 bytes remaining, 3 bytes are copied
            // and the full buffer is written. The next pass has pos 0 and 7 remaining, which is
            // below 8, so those 7 bytes are buffered.
            int min = Math.min(n2, this.buffer.length - n4);
            System.arraycopy(bytes, n3, this.buffer, this.pos, min);
            int count = this.pos + min;
            this.pos = count;
            n += min;
            byte[] current = this.buffer;
            if (count == current.length && count > 0) {
                outputStream.write(current, 0, count);
                this.pos = 0;
            }
        } while (n < length);
    }
}
