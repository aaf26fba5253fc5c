/*
 * Reads two unsigned 32-bit ids from table slots 4 and 6; an absent field, offset 0, yields 0, and
 * a stored -1 yields 4294967295.
 */
package unnamed;

public final class CacheEntryTable extends ogs {
    public final long getPrimaryId() {
        int __offset = __offset(4);
        return __offset != 0 ? Integer.toUnsignedLong(b.getInt(__offset + a)) : 0;
    }

    public final long getSecondaryId() {
        int __offset = __offset(6);
        return __offset != 0 ? Integer.toUnsignedLong(b.getInt(__offset + a)) : 0;
    }
}
