/*
 * Collects byte ranges into a growable buffer while capturing is set; appendBytes does nothing
 * otherwise.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitWriter {
    public static final byte[] START_CODE_PREFIX = {0, 0, 1};
    public boolean capturing;
    public byte nalType;
    public int length;
    public int offset;
    public byte[] buffer;

    public final void appendBytes(int offset, byte[] bytes, int limit) {
        if (this.capturing) {
            // Copies bytes from offset up to limit onto the end of the current data; the offset
            // parameter shadows the field.
            int readLength = limit - offset;
            byte[] buffer = this.buffer;
            int newBufferSize = buffer.length;
            int newLength = this.length + readLength;
            // Grow the buffer to twice the needed size when it is too small.
            if (newBufferSize < newLength) {
                // For example, with length 10 and a 12-byte buffer, appending 5 bytes needs 15, so
                // the buffer grows to 30 bytes.
                buffer = Arrays.copyOf(buffer, newLength << 1);
                this.buffer = buffer;
            }
            System.arraycopy(bytes, offset, buffer, this.length, readLength);
            this.length += readLength;
        }
    }
}
