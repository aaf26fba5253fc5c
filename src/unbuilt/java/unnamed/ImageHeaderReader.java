/*
 * Reads image header bytes from either a ByteBuffer or an InputStream, chosen at construction and
 * tagged in sourceType (0 for buffer, 1 for stream). Every method branches on that tag, so callers
 * use one interface for both sources. Single-byte and short reads throw the Glide end-of-file
 * exception when data runs out. Bulk reads and skips return short counts instead, except a stream
 * read that finds nothing at all.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ImageHeaderReader {
    public final Object source;
    public final byte sourceType;

    public ImageHeaderReader(ByteBuffer byteBuffer) {
        this.sourceType = (byte) 0;
        this.source = byteBuffer;
        // Sets big-endian order on the caller's buffer itself.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ImageHeaderReader(InputStream inputStream) {
        this.sourceType = (byte) 1;
        this.source = inputStream;
    }

    public final int readInto(int length, byte[] target) throws IOException {
        int read;
        if (this.sourceType != 0) {
            InputStream inputStream = (InputStream) this.source;
            int totalRead = 0;
            int lastRead = 0;
            // Loops because read may return fewer bytes than asked. It stops once length bytes are
            // in or the stream ends.
            while (totalRead < length && (lastRead = inputStream.read(target, totalRead, length - totalRead)) != -1) {
                totalRead += lastRead;
            }
            // Throws only when the stream was already at its end. A partial read, such as 3 of 8
            // bytes, returns 3, and a length of 0 returns 0.
            if (totalRead != 0 || lastRead != -1) {
                return totalRead;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        ByteBuffer byteBuffer = (ByteBuffer) this.source;
        int min = Math.min(length, byteBuffer.remaining());
        // An empty buffer returns -1 rather than throwing, unlike the stream branch.
        if (min == 0) {
            read = -1;
        } else {
            byteBuffer.get(target, 0, min);
            read = min;
        }
        return read;
    }

    public final long skipBytes(long count) throws IOException {
        long skipped;
        if (this.sourceType != 0) {
            InputStream inputStream = (InputStream) this.source;
            skipped = 0;
            // A negative count skips nothing and returns 0.
            if (count >= 0) {
                long remaining = count;
                while (remaining > 0) {
                    long skip = inputStream.skip(remaining);
                    if (skip > 0) {
                        remaining -= skip;
                    } else {
                        // Since skip can return 0 before the end, one read() probes for more data;
                        // -1 ends the loop.
                        if (inputStream.read() == -1) {
                            break;
                        }
                        remaining--;
                    }
                }
                // For example, a count of 10 with 4 bytes left returns 4.
                skipped = count - remaining;
            }
        } else {
            ByteBuffer byteBuffer = (ByteBuffer) this.source;
            // Clamped to the bytes remaining in the buffer.
            int min = (int) Math.min(byteBuffer.remaining(), count);
            byteBuffer.position(byteBuffer.position() + min);
            skipped = min;
        }
        return skipped;
    }

    public final short readUnsignedByte() throws IOException {
        int read;
        if (this.sourceType != 0) {
            int streamByte = ((InputStream) this.source).read();
            read = -1;
            if (streamByte != -1) {
                read = streamByte;
            }
        } else {
            ByteBuffer byteBuffer = (ByteBuffer) this.source;
            // Masking with 255 turns a signed byte such as -1 into 255.
            read = !(byteBuffer.remaining() < 1) ? byteBuffer.get() & 255 : -1;
        }
        if (read != -1) {
            return (short) read;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    // Big-endian: the first byte read is the high byte.
    public final int readUnsignedShort() throws IOException {
        // Left-to-right evaluation makes the first read the high byte: 0x12 then 0x34 gives
        // 0x1234.
        return this.sourceType != 0 ? (readUnsignedByte() << 8) | readUnsignedByte() : (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
