/*
 * Computes a 128-bit hash over a byte stream held in two 64-bit lanes, h1 and h2, plus a running
 * byte count. Full 16-byte blocks go through processBlock. A final partial block of 1 to 15 bytes
 * goes through processTail. finishHash folds the count into both lanes, mixes them and returns 16
 * little-endian bytes. The result depends on the order of calls, and finishHash relies on the
 * count that the other two methods build up.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** 128-bit streaming hash that consumes 16-byte blocks. */
public final class ByteStreamHasher128 extends BlockHasher {
    /**
     * Bytes consumed so far: 16 per block plus the tail size. It is an int, and finishHash XORs it
     * into both lanes.
     */
    public int length;
    /**
     * h1 takes in the first eight bytes of each block and h2 the last eight.
     */
    public long h1;
    public long h2;

    @Override
    public final yac finishHash() {
        // The lanes are copied into locals with the byte count mixed in, so for a 20-byte input
        // both lanes are XORed with 20.
        long h1 = this.h1 ^ this.length;
        long h2 = this.h2 ^ this.length;
        // Each lane is added into the other before and after the final mix, so every output byte
        // depends on both lanes.
        h1 += h2;
        h2 += h1;
        h1 = finalMix(h1);
        h2 = finalMix(h2);
        h1 += h2;
        h2 += h1;
        // The finished values overwrite the running lanes.
        this.h1 = h1;
        this.h2 = h2;
        // Output is h1 in bytes 0-7 and h2 in bytes 8-15, each written least significant byte
        // first.
        return yac.e(ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(this.h1).putLong(this.h2).array());
    }

    @Override
    public final void processBlock(ByteBuffer byteBuffer) {
        // Reads two 8-byte words in the buffer's current byte order, which moves its position
        // forward by 16.
        long k = byteBuffer.getLong();
        long k2 = byteBuffer.getLong();
        long mixed = mixK1(k);
        this.h1 ^= mixed;
        this.h1 = Long.rotateLeft(this.h1, 27);
        // h1 takes in h2 before h2 takes in the new h1, so swapping the two halves of the update
        // would change every hash.
        this.h1 += this.h2;
        this.h1 = (this.h1 * 5) + 1390208809;
        long mixed2 = mixK2(k2);
        this.h2 ^= mixed2;
        this.h2 = Long.rotateLeft(this.h2, 31);
        this.h2 += this.h1;
        this.h2 = (this.h2 * 5) + 944331445;
        this.length += 16;
    }

    @Override
    public final void processTail(ByteBuffer byteBuffer) {
        int length = this.length;
        // The count grows by the tail size, so one block followed by a 4-byte tail gives 20.
        this.length = byteBuffer.remaining() + length;
        long k1 = 0;
        long k2 = 0;
        // Bytes are assembled little-endian: bytes 0-7 go into k1, bytes 8-14 into k2.
        switch (byteBuffer.remaining()) {
            case 1:
                // Masking with 255 keeps a byte of -1 as 0xFF instead of sign-extending it across
                // the long.
                k1 = byteBuffer.get(0) & 255;
                break;
            case 2:
                k1 = ((long) (byteBuffer.get(1) & 255) << 8) | (byteBuffer.get(0) & 255);
                break;
            case 3:
                k1 = ((long) (byteBuffer.get(2) & 255) << 16) | ((long) (byteBuffer.get(1) & 255) << 8)
                        | (byteBuffer.get(0) & 255);
                break;
            case 4:
                // For bytes 01 02 03 04 this gives k1 = 0x04030201.
                k1 = ((long) (byteBuffer.get(3) & 255) << 24) | ((long) (byteBuffer.get(2) & 255) << 16)
                        | ((long) (byteBuffer.get(1) & 255) << 8) | (byteBuffer.get(0) & 255);
                break;
            case 5:
                k1 = ((long) (byteBuffer.get(4) & 255) << 32) | ((long) (byteBuffer.get(3) & 255) << 24)
                        | ((long) (byteBuffer.get(2) & 255) << 16) | ((long) (byteBuffer.get(1) & 255) << 8)
                        | (byteBuffer.get(0) & 255);
                break;
            case 6:
                k1 = ((long) (byteBuffer.get(5) & 255) << 40) | ((long) (byteBuffer.get(4) & 255) << 32)
                        | ((long) (byteBuffer.get(3) & 255) << 24) | ((long) (byteBuffer.get(2) & 255) << 16)
                        | ((long) (byteBuffer.get(1) & 255) << 8) | (byteBuffer.get(0) & 255);
                break;
            case 7:
                k1 = ((long) (byteBuffer.get(6) & 255) << 48) | ((long) (byteBuffer.get(5) & 255) << 40)
                        | ((long) (byteBuffer.get(4) & 255) << 32) | ((long) (byteBuffer.get(3) & 255) << 24)
                        | ((long) (byteBuffer.get(2) & 255) << 16) | ((long) (byteBuffer.get(1) & 255) << 8)
                        | (byteBuffer.get(0) & 255);
                break;
            case 8:
                // Eight bytes fill k1 completely and leave k2 at 0.
                k1 = byteBuffer.getLong();
                break;
            case 9:
                // Nine or more bytes are split: byte 8 and above go to k2, and the first eight go
                // to k1 through getLong.
                k2 = byteBuffer.get(8) & 255;
                k1 = byteBuffer.getLong();
                break;
            case 10:
                k2 = ((long) (byteBuffer.get(9) & 255) << 8) | (byteBuffer.get(8) & 255);
                k1 = byteBuffer.getLong();
                break;
            case 11:
                k2 = ((long) (byteBuffer.get(10) & 255) << 16) | ((long) (byteBuffer.get(9) & 255) << 8)
                        | (byteBuffer.get(8) & 255);
                k1 = byteBuffer.getLong();
                break;
            case 12:
                k2 = ((long) (byteBuffer.get(11) & 255) << 24) | ((long) (byteBuffer.get(10) & 255) << 16)
                        | ((long) (byteBuffer.get(9) & 255) << 8) | (byteBuffer.get(8) & 255);
                k1 = byteBuffer.getLong();
                break;
            case 13:
                k2 = ((long) (byteBuffer.get(12) & 255) << 32) | ((long) (byteBuffer.get(11) & 255) << 24)
                        | ((long) (byteBuffer.get(10) & 255) << 16) | ((long) (byteBuffer.get(9) & 255) << 8)
                        | (byteBuffer.get(8) & 255);
                k1 = byteBuffer.getLong();
                break;
            case 14:
                k2 = ((long) (byteBuffer.get(13) & 255) << 40) | ((long) (byteBuffer.get(12) & 255) << 32)
                        | ((long) (byteBuffer.get(11) & 255) << 24) | ((long) (byteBuffer.get(10) & 255) << 16)
                        | ((long) (byteBuffer.get(9) & 255) << 8) | (byteBuffer.get(8) & 255);
                k1 = byteBuffer.getLong();
                break;
            case 15:
                k2 = ((long) (byteBuffer.get(14) & 255) << 48) | ((long) (byteBuffer.get(13) & 255) << 40)
                        | ((long) (byteBuffer.get(12) & 255) << 32) | ((long) (byteBuffer.get(11) & 255) << 24)
                        | ((long) (byteBuffer.get(10) & 255) << 16) | ((long) (byteBuffer.get(9) & 255) << 8)
                        | (byteBuffer.get(8) & 255);
                k1 = byteBuffer.getLong();
                break;
            default:
                // processTail needs 1 to 15 remaining bytes. Any other count reaches
                // Failures.throwAssertion, and if that call returns, the lanes are left unchanged.
                Failures.throwAssertion("Should never get here.");
                return;
        }
        // The tail gets only key mixing and XOR, without the rotate-add-multiply step of
        // processBlock. A tail of 8 bytes or fewer leaves k2 at 0, and mixK2(0) is 0, so h2 stays
        // the same.
        long mixed = mixK1(k1);
        this.h1 ^= mixed;
        this.h2 ^= mixK2(k2);
    }

    /**
     * Spreads the input bits across the word with three xor-shifts by 33 and two multiplications,
     * which wrap modulo 2^64.
     */
    private long finalMix(long k) {
        k ^= k >>> 33;
        k *= -49064778989728563L;
        k ^= k >>> 33;
        k *= -4265267296055464877L;
        k ^= k >>> 33;
        return k;
    }

    /**
     * Multiplies, rotates left by 31, then multiplies again. mixK2 uses the same two constants in
     * swapped order with a rotation of 33, so the two lanes are scrambled differently.
     */
    private static long mixK1(long k1) {
        return Long.rotateLeft(-8663945395140668459L * k1, 31) * 5545529020109919103L;
    }

    private static long mixK2(long k2) {
        return Long.rotateLeft(5545529020109919103L * k2, 33) * -8663945395140668459L;
    }

    public ByteStreamHasher128(int chunkSize, int bufferSize) {
        super(chunkSize, bufferSize);
    }
}
