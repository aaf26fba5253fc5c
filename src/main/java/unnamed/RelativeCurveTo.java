/*
 * Value holder for three relative offset pairs of a curve. It adds field-by-field equality,
 * hashing and a readable string on top of the flags passed to the superclass.
 */
package unnamed;

public final class RelativeCurveTo extends SwitchFlags
{
    public float dx1;
    public float dy1;
    public float dx2;
    public float dy2;
    public float dx3;
    public float dy3;
    
    public final boolean equals(final Object o) {
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Float.hashCode. The superclass flags are not compared.
        return this == o || (o instanceof RelativeCurveTo && Float.compare(this.dx1, ((RelativeCurveTo)o).dx1) == 0 && Float.compare(this.dy1, ((RelativeCurveTo)o).dy1) == 0 && Float.compare(this.dx2, ((RelativeCurveTo)o).dx2) == 0 && Float.compare(this.dy2, ((RelativeCurveTo)o).dy2) == 0 && Float.compare(this.dx3, ((RelativeCurveTo)o).dx3) == 0 && Float.compare(this.dy3, ((RelativeCurveTo)o).dy3) == 0);
    }
    
    public final int hashCode() {
        // Folds the six fields in declaration order with multiplier 31, adding dy3 last.
        return Float.hashCode(this.dy3) + (((((Float.hashCode(this.dx1) * 31 + Float.hashCode(this.dy1)) * 31 + Float.hashCode(this.dx2)) * 31 + Float.hashCode(this.dy2)) * 31 + Float.hashCode(this.dx3)) * 31);
    }
    
    public final String toString() {
        return "RelativeCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ", dx3=" + this.dx3 + ", dy3=" + this.dy3 + ")";
    }

    public RelativeCurveTo(final int flags) {
        super(flags);
    }
}
