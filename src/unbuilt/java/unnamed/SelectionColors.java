/*
 * Immutable pair of selection handle and background colors, stored as longs. Equality goes through
 * ColorUtils.isSameColor, and toString prints both values through ColorConverter2.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same instance, false for any other type, and otherwise compares
        // both colors with isSameColor.
        if (this == other) return true;
        if (!(other instanceof SelectionColors)) return false;
        SelectionColors o = (SelectionColors) other;
        return ColorUtils.isSameColor(this.handleColor, o.handleColor) && ColorUtils.isSameColor(this.backgroundColor, o.backgroundColor);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the handle hash plus the background hash, using the raw long
        // values.
        return 31 * Long.hashCode(this.handleColor) + Long.hashCode(this.backgroundColor);
    }

    @Override
    public final String toString() {
        return "SelectionColors(selectionHandleColor=" + ColorConverter2.toColorString(this.handleColor) + ", selectionBackgroundColor=" + ColorConverter2.toColorString(this.backgroundColor) + ")";
    }
}
