/*
 * Color function that replaces any input with its stored color, so equality and hashing depend
 * only on that color.
 */
package unnamed;

public final class ReplaceColorFunction extends ColorFunctionWrapper {
    public long color;

    public ReplaceColorFunction(Supplier2 supplier2) {
        super(supplier2);
    }

    /**
     * Ignores the argument and returns color.
     */
    @Override
    public final long applyOpacity(long opacity) { return color; }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        // Only another ReplaceColorFunction can be equal. Colors are compared through
        // ColorUtils.areEqual, while hashCode uses Long.hashCode of the raw value.
        if (o != null && o instanceof ReplaceColorFunction) {
            long color = this.color;
            long otherColor = ((ReplaceColorFunction) o).color;
            boolean assertionsOff = ColorConstants.assertionsOff;
            result = ColorUtils.areEqual(color, otherColor);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        long color = this.color;
        boolean assertionsOff = ColorConstants.assertionsOff;
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        return "ColorFunction.ReplaceColor(" + ColorConstants.toString(color) + ")";
    }
}
