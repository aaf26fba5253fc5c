/*
 * Reads GIF-style structures from a ByteBuffer: single unsigned bytes, length-prefixed data
 * sub-blocks, RGB color tables, and skipped chains of sub-blocks. Read failures never throw to the
 * caller; they set state.error, which hasError reports, so callers check it after reading. buffer,
 * state and block must be set first, and block must hold at least 255 bytes, the largest size one
 * length byte can give.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifBlockReader {
    public ByteBuffer buffer;
    public GifState state;
    public byte[] block;
    public int blockSize;

    public final boolean hasError() {
        return this.state.error;
    }

    public final int readUnsignedByte() {
        try {
            // Masking maps the signed byte into 0–255, so a raw byte of -1 reads as 255.
            return this.buffer.get() & 0xFF;
        } catch (Exception e) {
            this.state.error = true;
            // After flagging the error it returns 0, which sub-block readers treat as the end
            // marker, so their loops stop.
            return 0;
        }
    }

    public final void readSubBlocks() {
        this.blockSize = this.readUnsignedByte();
        if (this.blockSize > 0) {
            try {
                int i = 0;
                // Each pass copies the whole remainder, so the loop runs at most once; too few
                // bytes throws, and the error flag is set.
                while (i < this.blockSize) {
                    int remaining = this.blockSize - i;
                    this.buffer.get(this.block, i, remaining);
                    i += remaining;
                }
            } catch (Exception e) {
                this.state.error = true;
            }
        }
    }

    public final int[] readColorTable(int size) {
        byte[] rgb = new byte[size * 3];
        int[] color = null;
        try {
            this.buffer.get(rgb);
            // The table always has 256 slots, and slots at or past size stay 0; on underflow null
            // is returned with the error flag set.
            color = new int[256];
            int pos = 0;
            for (int i = 0; i < size; i++) {
                int red = rgb[pos++] & 0xFF;
                int green = rgb[pos++] & 0xFF;
                int blue = rgb[pos++] & 0xFF;
                // Packs an opaque ARGB value; red 0x12, green 0x34, blue 0x56 give 0xFF123456.
                color[i] = (red << 16) | (0xFF << 24) | (green << 8) | blue;
            }
        } catch (BufferUnderflowException e) {
            this.state.error = true;
        }
        return color;
    }

    public final void skipSubBlocks() {
        int subSize;
        do {
            subSize = readUnsignedByte();
            // Clamping to the limit lets a truncated block move to the end instead of throwing;
            // the loop stops on a zero length byte.
            int newPos = Math.min(buffer.position() + subSize, buffer.limit());
            ((Buffer) buffer).position(newPos);
        } while (subSize > 0);
    }
}
