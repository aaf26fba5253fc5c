/*
 * Provides shared zero-length byte storage and small hash helpers: hashBytes folds bytes into a
 * running hash with multiplier 31, and hashLong XORs the high half of a long into its low half.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * @class ProtoUtil
 * @brief Hashing helpers and shared empty buffers for the protobuf runtime.
 */
public abstract class ProtoUtil {
    public static final byte[] EMPTY_BYTE_ARRAY;
    public static final ByteBuffer EMPTY_BYTE_BUFFER;

    static {
        byte[] bytes = new byte[0];
        EMPTY_BYTE_ARRAY = bytes;
        EMPTY_BYTE_BUFFER = ByteBuffer.wrap(bytes);
        ByteInput.newInstance(bytes, 0, 0, false);
    }

    public static int hashBytes(int hash, int offset, int length, byte[] bytes) {
        for (int index = offset; index < offset + length; index++) {
            // Bytes are signed, so 0xFF adds -1; starting from hash 1, the bytes {1, 2} give
            // (1*31+1)*31+2 = 994.
            hash = (hash * 31) + bytes[index];
        }
        return hash;
    }

    public static int hashLong(long j) {
        return (int) ((j >>> 32) ^ j);
    }

    public static int throwUnknownEnum() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
