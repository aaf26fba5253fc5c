/*
 * Hash key made of a type byte, an offset, a length and a byte array, where equality compares the
 * array's contents rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey3 {
    public final byte type;
    public final byte[] data;
    public final int offset;
    public final int length;

    public CacheKey3(int type, int offset, int length, byte[] data) {
        // The int is narrowed to a byte, so only the low 8 bits survive; for example 300 is stored
        // as 44.
        this.type = (byte) type;
        // The array is kept by reference, so changing it after the key is stored in a map changes
        // its hash.
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass()
                && type == ((CacheKey3) obj).type
                && offset == ((CacheKey3) obj).offset
                && length == ((CacheKey3) obj).length
                && Arrays.equals(data, ((CacheKey3) obj).data);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals checks, so equal keys always hash alike.
        return ((((type * 31 + Arrays.hashCode(data)) * 31) + offset) * 31) + length;
    }
}
