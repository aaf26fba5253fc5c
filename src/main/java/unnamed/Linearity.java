/*
 * Wraps an int linearity code. Equality and hash code follow that int, and toString maps codes 1,
 * 2 and 3 to names.
 */
package unnamed;

public final class Linearity {
    public int linearity;

    @Override
    public final boolean equals(Object o) {
        int linearity = this.linearity;
        return o instanceof Linearity && linearity == ((Linearity) o).linearity;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(linearity);
    }

    @Override
    public final String toString() {
        int linearity = this.linearity;
        // For example, 2 prints Linearity.FontHinting, while 0 or 4 prints Invalid.
        return linearity == 1 ? "Linearity.Linear"
                : linearity == 2 ? "Linearity.FontHinting"
                : linearity == 3 ? "Linearity.None"
                : "Invalid";
    }
}
