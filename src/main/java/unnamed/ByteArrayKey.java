package unnamed;

import java.util.Arrays;

/**
 * Wrapper around byte[] so it can be used as a key.
 */
public final class ByteArrayKey {
    public final byte[] bytes;

    /**
     * The hash code is computed from Arrays.hashCode
     */
    public final int hash;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        byte[] other = ((ByteArrayKey) obj).bytes;
        return Arrays.equals(bytes, other);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
