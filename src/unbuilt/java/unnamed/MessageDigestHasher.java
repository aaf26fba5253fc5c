/*
 * Implements the y2 sink by feeding every value into a java.security MessageDigest and building a
 * yac from the final hash. Byte arrays go straight to the digest, while char, int and long values
 * are first written little-endian into a lazily created 8-byte scratch buffer and then hashed from
 * it. Each feeding method returns this so calls can be chained, and a() finishes the hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

public final class MessageDigestHasher extends y2 {
    public ByteBuffer scratchBuffer;
    public final MessageDigest digest;
    /**
     * Number of bytes a() returns; when it differs from getDigestLength, Arrays.copyOf truncates
     * the hash or pads it with zero bytes.
     */
    public final int outputLength;

    public MessageDigestHasher(MessageDigest digest, int i) {
        this.digest = digest;
        this.outputLength = i;
    }

    @Override
    public final yac a() {
        MessageDigest digest = this.digest;
        int digestLength = digest.getDigestLength();
        // digest() completes the hash and resets the MessageDigest, so later updates start a new
        // hash; for example a SHA-256 digest of 32 bytes with outputLength 16 keeps only its first
        // 16 bytes.
        return (this.outputLength == digestLength)
                ? yac.e(digest.digest())
                : yac.e(Arrays.copyOf(digest.digest(), this.outputLength));
    }

    @Override
    public final y2 b(byte b2) {
        // Feeds the given byte.
        this.digest.update(b2);
        return this;
    }

    @Override
    public final y2 c(int i, byte[] bytes) {
        int length = bytes.length;
        // Only the first i bytes are hashed; an i larger than bytes.length makes
        // MessageDigest.update throw.
        this.digest.update(bytes, 0, i);
        return this;
    }

    @Override
    public final y2 d(byte[] bytes) {
        int length = bytes.length;
        this.digest.update(bytes, 0, length);
        return this;
    }

    @Override
    public final y2 e(char c) {
        // The char goes in as 2 little-endian bytes, so 'A' (0x0041) feeds 0x41 then 0x00.
        ByteBuffer buffer = getScratchBuffer();
        buffer.putChar(c);
        updateDigestFromBuffer(2, buffer);
        return this;
    }

    @Override
    public final y2 f(int i) {
        // Likewise f(1) feeds 01 00 00 00, and g below feeds 8 bytes in the same order.
        ByteBuffer buffer = getScratchBuffer();
        buffer.putInt(i);
        updateDigestFromBuffer(4, buffer);
        return this;
    }

    @Override
    public final y2 g(long j) {
        ByteBuffer buffer = getScratchBuffer();
        buffer.putLong(j);
        updateDigestFromBuffer(8, buffer);
        return this;
    }

    /**
     * Allocates the buffer on first use with room for the largest primitive, a long, and reuses it
     * afterwards.
     */
    public final ByteBuffer getScratchBuffer() {
        ByteBuffer scratchBuffer = this.scratchBuffer;
        if (scratchBuffer == null) {
            ByteBuffer buffer = ByteBuffer.allocate(8);
            // order() returns the same buffer with its byte order set, so storing it keeps every
            // later put little-endian.
            ByteBuffer orderedBuffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
            this.scratchBuffer = orderedBuffer;
            return orderedBuffer;
        }
        return scratchBuffer;
    }

    /**
     * Hashes the first count bytes of the backing array, so count must equal the size of the value
     * just put.
     */
    public final void updateDigestFromBuffer(int count, ByteBuffer buffer) {
        try {
            byte[] bytes = buffer.array();
            this.digest.update(bytes, 0, count);
        } finally {
            // clear() runs in finally so the position returns to 0 even if update throws;
            // otherwise the next put would start after stale bytes and could overflow the 8-byte
            // buffer.
            buffer.clear();
        }
    }
}
