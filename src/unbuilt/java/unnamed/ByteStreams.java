/*
 * Reads a stream to its end into one byte array: readAllBytes fills a queue of ever larger
 * buffers, and drainBuffers joins them into an array holding exactly the bytes read, capped at
 * 2147483639 bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    public static byte[] drainBuffers(ArrayDeque<byte[]> buffers, int totalLen) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }

        byte[] firstBuf = buffers.remove();
        int firstLen = firstBuf.length;
        if (firstLen == totalLen) {
            return firstBuf;
        }

        // The first buffer is grown or cut to totalLen; e.g. buffers of 128 and 512 bytes with
        // totalLen 200 give a 200-byte copy, offset 72, and one copy of 72 bytes into positions
        // 128 to 199. A first buffer longer than totalLen makes offset negative, so the loop is
        // skipped.
        byte[] result = Arrays.copyOf(firstBuf, totalLen);
        int offset = totalLen - firstLen;

        // offset counts the bytes still missing at the end of result
        while (offset > 0) {
            byte[] buf = buffers.remove();
            int copyLen = Math.min(offset, buf.length);
            System.arraycopy(buf, 0, result, totalLen - offset, copyLen);
            offset -= copyLen;
        }

        return result;
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        ArrayDeque<byte[]> buffers = new ArrayDeque<byte[]>(20);
        int totalLen = 0;
        int bufferLen = 128;

        while (totalLen < 2147483639) {
            int remaining = 2147483639 - totalLen;
            int len = Math.min(bufferLen, remaining);
            byte[] buf = new byte[len];
            buffers.add(buf);
            int offset = 0;

            // Each buffer is filled completely before the next is allocated, so only the last one
            // can be partly filled.
            while (offset < len) {
                int read = in.read(buf, offset, len - offset);
                if (read == -1) {
                    return ByteStreams.drainBuffers(buffers, totalLen);
                }
                offset += read;
                totalLen += read;
            }

            // small buffers grow fourfold, larger ones double
            bufferLen = ArraySizes.grow((long) bufferLen * (bufferLen < 4096 ? 4 : 2));
        }

        // At the cap, one extra read tells an input of exactly that size from a longer one, which
        // raises OutOfMemoryError.
        if (in.read() == -1) {
            return drainBuffers(buffers, 2147483639);
        }

        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
