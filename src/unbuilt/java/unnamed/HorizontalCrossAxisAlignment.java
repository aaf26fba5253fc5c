/*
 * Cross-axis aligner that delegates positioning to a BiasHorizontalAlignment and bases equality
 * and string form on that single field.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends CrossAxisAligner {

    public BiasHorizontalAlignment horizontal;

    @Override
    public int map(int size, int childSize, LayoutDirectionMode textDirection) {
        // The argument order is swapped: childSize goes first and size second in the align call.
        return horizontal.align(childSize, size, textDirection);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalCrossAxisAlignment)) return false;
        HorizontalCrossAxisAlignment that = (HorizontalCrossAxisAlignment) o;
        return RuntimeUtils.equalsNullSafe(horizontal, that.horizontal);
    }

    @Override
    public int hashCode() {
        // Hashes only the bias, so it requires horizontal to be non-null.
        return Float.hashCode(horizontal.bias);
    }

    @Override
    public String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + horizontal + ")";
    }
}
