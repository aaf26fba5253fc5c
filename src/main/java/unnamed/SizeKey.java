/*
 * Immutable key holding a name, label, width, height and two flags, equal to another key only when
 * every field matches. create derives the valid flag from the dimensions and always leaves wrapped
 * false, while the constructor takes both flags as given.
 */
package unnamed;

public final class SizeKey {

    public final String name;
    public final String label;
    public final int width;
    public final int height;
    public final boolean valid;
    public final boolean wrapped;

    public SizeKey(int width, String name, String label, boolean valid, boolean wrapped,
                   int height) {
        this.name = name;
        this.label = label;
        this.width = width;
        this.height = height;
        this.valid = valid;
        this.wrapped = wrapped;
    }

    public static SizeKey create(int width, int height, String name, String label) {
        // Both sides must be positive: a 0×120 or 120×0 key is built but marked invalid.
        boolean valid = width > 0 && height > 0;
        return new SizeKey(width, name, label, valid, false, height);
    }

    @Override
    public final boolean equals(Object o) {
        SizeKey other;
        boolean same = this == o;
        if (!same && o instanceof SizeKey) {
            other = (SizeKey) o;
            return name.equals(other.name) && label.equals(other.label) && width == other.width &&
                    height == other.height && valid == other.valid && wrapped == other.wrapped;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // Null name or label hash as 0. Because << binds looser than +, the height sum is doubled
        // before the next multiply. The final shift leaves the lowest bit for wrapped.
        return 31 * (31 * (31 * (31 * ((name != null ? name.hashCode() : 0) * 31 +
                        (label != null ? label.hashCode() : 0)) + width) + height << 1) +
                (valid ? 1 : 0)) << 1 | (wrapped ? 1 : 0);
    }
}
