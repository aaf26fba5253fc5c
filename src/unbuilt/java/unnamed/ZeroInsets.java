/*
 * Content style whose insets are zero on every side, whatever the density or text direction.
 */
package unnamed;

public final class ZeroInsets implements ContentStyle {
    @Override
    public final int getTop(Density density) {
        return 0;
    }

    @Override
    public final int getLeft(Density density, TextDirection textDirection) {
        return 0;
    }

    @Override
    public final int getBottom(Density density) {
        return 0;
    }

    @Override
    public final int getRight(Density density, TextDirection textDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every ZeroInsets instance is equal to every other, since none of them holds any state.
        return this == obj || (obj instanceof ZeroInsets);
    }

    @Override
    public final int hashCode() {
        // A constant hash code keeps hashCode consistent with equals, which treats all instances
        // as equal.
        return 0;
    }

    @Override
    public final String toString() {
        return "Insets(left=0, top=0, right=0, bottom=0)";
    }
}
