/*
 * Feeds data to a WordHasher in packets of four 64-bit words and builds a digest from its lanes.
 * absorbWords takes whole packets, absorbTail folds in a final block of 0 to 31 bytes, and digest
 * runs ten extra rounds before reducing the state; all three work on the shared state object, and
 * digest marks it finalized.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BlockHasher extends ChunkedHasher {
    public WordHasher state;
    public HasherParams params;

    public BlockHasher(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final ByteString digest() {
        // Ten updateRotated rounds run before any lane is read.
        WordHasher hasher = this.state;
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.updateRotated();
        hasher.finalized = true;
        byte[][] parts = new byte[4][];
        long[] reduced = new long[4];
        long[] accumulator = hasher.accumulator;
        long accumulator1 = accumulator[1];
        long[] mulLanes = hasher.mulLanes;
        // Each reduce128 call pairs accumulator plus mulLanes with state plus addLanes for the
        // same two lanes, higher lane first; the first call covers lanes 1 and 0 and is given
        // reduced at offset 0, the second covers lanes 3 and 2 at offset 2.
        long high = accumulator1 + mulLanes[1];
        long low = accumulator[0] + mulLanes[0];
        long[] lanes = hasher.state;
        long lane1 = lanes[1];
        long[] addLanes = hasher.addLanes;
        WordHasher.reduce128(high, low, lane1 + addLanes[1], lanes[0] + addLanes[0], reduced, 0);
        WordHasher.reduce128(accumulator[3] + mulLanes[3], accumulator[2] + mulLanes[2], lanes[3] + addLanes[3], lanes[2] + addLanes[2], reduced, 2);
        parts[0] = ArrayUtils2.toBytes(reduced[0]);
        parts[1] = ArrayUtils2.toBytes(reduced[1]);
        parts[2] = ArrayUtils2.toBytes(reduced[2]);
        parts[3] = ArrayUtils2.toBytes(reduced[3]);
        return ByteString.wrap(ByteArrays.concat(parts));
    }

    @Override
    public final void absorbWords(ByteBuffer byteBuffer) {
        byteBuffer.order();
        byteBuffer.order();
        WordHasher hasher = this.state;
        // Java evaluates arguments left to right, so the four getLong calls take the next 32 bytes
        // in order, in the buffer's byte order.
        long first = byteBuffer.getLong();
        long second = byteBuffer.getLong();
        hasher.updatePacket(first, second, byteBuffer.getLong(), byteBuffer.getLong());
    }

    @Override
    public final void absorbTail(ByteBuffer byteBuffer) {
        WordHasher hasher = this.state;
        byte[] array = byteBuffer.array();
        int remaining = byteBuffer.remaining();
        // Only 0 to 31 remaining bytes that fit in the backing array are accepted; bytes are read
        // from the start of the array, not from the buffer position.
        if (remaining >= 0 && remaining < 32) {
            if (remaining <= array.length) {
                // Example: remaining 21 gives tail 1 and aligned 20.
                int tail = remaining & 3;
                int aligned = remaining & (-4);
                byte[] packet = new byte[32];
                for (int i = 0; i < 4; i++) {
                    // The tail length is added to every state lane in both its upper and lower
                    // 32-bit positions.
                    long[] lanes = hasher.state;
                    lanes[i] = lanes[i] + ((long) remaining << 32) + remaining;
                }
                long[] accumulator = hasher.accumulator;
                for (int i = 0; i < 4; i++) {
                    long word = accumulator[i];
                    long low = word & 4294967295L;
                    long high = (word >>> 32) & 4294967295L;
                    int shift = remaining;
                    int inverse = 32 - remaining;
                    // Rotate each 32-bit half left by the tail length.
                    accumulator[i] = ((low >>> inverse) | ((low << shift) & 4294967295L))
                            | ((((high << shift) & 4294967295L) | (high >>> inverse)) << 32);
                }
                for (int i = 0; i < aligned; i++) {
                    packet[i] = array[i];
                }
                // From 16 bytes up, the last four input bytes fill packet[28..31]; for remaining
                // 21 that is array[17..20].
                if ((remaining & 16) != 0) {
                    for (int i = 0; i < 4; i++) {
                        packet[i + 28] = array[(aligned + i) + tail + (-4)];
                    }
                } else if (tail != 0) {
                    packet[16] = array[aligned + 0];
                    packet[17] = array[(tail >>> 1) + aligned];
                    packet[18] = array[((tail - 1) + aligned) + 0];
                }
                hasher.updatePacket(WordHasher.readLongLE(0, packet), WordHasher.readLongLE(8, packet), WordHasher.readLongLE(16, packet), WordHasher.readLongLE(24, packet));
                return;
            }
        }
        // An out-of-range size and a too-short array get different messages through
        // Failures.throwIllegalArgument.
        if (remaining < 0 || remaining >= 32) {
            Failures.throwIllegalArgument(StringConcatenator.join(remaining, "size_mod32 (", ") must be between 0 and 31"));
        } else {
            Failures.throwIllegalArgument("bytes must have at least size_mod32 bytes after pos");
        }
    }
}
