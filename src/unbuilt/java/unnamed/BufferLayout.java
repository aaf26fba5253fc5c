/*
 * Value type for a format header plus flags, size and duration, with equals and hashCode built
 * from the same five fields so equal layouts hash alike.
 */
package unnamed;

import java.util.Objects;

public final class BufferLayout {
    /**
     * Two shared format constants; the size constructor picks ALTERNATE_FORMAT, and DEFAULT_FORMAT
     * is never chosen here.
     */
    public static final UnionHeader DEFAULT_FORMAT = new UnionHeader(24, 0);
    public static final UnionHeader ALTERNATE_FORMAT = new UnionHeader(32, 1);
    public UnionHeader format;
    public int flags;
    public int width;
    public int height;
    public long duration;

    /**
     * Sets flags to 0 explicitly; two layouts built this way are equal exactly when width, height
     * and duration match.
     */
    public BufferLayout(int width, int height, long duration) {
        this.format = ALTERNATE_FORMAT;
        this.flags = 0;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BufferLayout)) {
            return false;
        }
        BufferLayout other = (BufferLayout) obj;
        // Objects.equals lets a null format, as left by the no-argument constructor, compare equal
        // to another null format.
        return Objects.equals(this.format, other.format)
                && this.flags == other.flags
                && this.width == other.width
                && this.height == other.height
                && this.duration == other.duration;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.format, this.flags, this.width, this.height, this.duration);
    }

    /**
     * Leaves every field at its Java default: format null and all numbers 0.
     */
    public BufferLayout() {
    }
}
