/*
 * Wraps a single du2 alignment: a delegates to it, and equality, hashing and text form depend on
 * it alone.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends rs6 {
    public du2 alignment;

    @Override
    public final int a(int i, int i2, gre layoutDirection) {
        // Swaps the two ints when delegating and ignores the layout direction.
        return this.alignment.a(i2, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another instance of this class with an equal alignment matches.
            return (obj instanceof VerticalCrossAxisAlignment) && Equality.equal(this.alignment, ((VerticalCrossAxisAlignment) obj).alignment);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        du2 vertical = this.alignment;
        StringBuilder sb = new StringBuilder("VerticalCrossAxisAlignment(vertical=");
        sb.append(vertical);
        sb.append(")");
        return sb.toString();
    }
}
