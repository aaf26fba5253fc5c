/*
 * Immutable set of eight tan values, one for each step from extraSmall to extraExtraLarge, with
 * value-based equality. The no-argument constructor fills them from svo constants, and the mutable
 * owner field takes no part in equals, hashCode or toString.
 */
package unnamed;

public final class Shapes {

    public yr3 owner;
    public final tan extraSmall;
    public final tan small;
    public final tan medium;
    public final tan large;
    public final tan extraLarge;
    public final tan largeIncreased;
    public final tan extraLargeIncreased;
    public final tan extraExtraLarge;

    public Shapes() {
        // Note the order: svo.f goes to extraLarge and svo.e to largeIncreased.
        this(svo.a, svo.b, svo.c, svo.d, svo.f, svo.e, svo.g, svo.h);
    }

    public Shapes(tan extraSmall, tan small, tan medium, tan large, tan extraLarge, tan largeIncreased, tan extraLargeIncreased, tan extraExtraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when all eight values match pairwise under w9e.a; any object that is not a
        // Shapes never matches.
        if (other instanceof Shapes) {
            Shapes shapes = (Shapes) other;
            return w9e.a(this.extraSmall, shapes.extraSmall) && w9e.a(this.small, shapes.small) && w9e.a(this.medium, shapes.medium) && w9e.a(this.large, shapes.large) && w9e.a(this.extraLarge, shapes.extraLarge) && w9e.a(this.largeIncreased, shapes.largeIncreased) && w9e.a(this.extraLargeIncreased, shapes.extraLargeIncreased) && w9e.a(this.extraExtraLarge, shapes.extraExtraLarge);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same as the standard 31-multiplier chain over all eight values in declaration order,
        // with int overflow wrapping. Each value must be non-null here, since hashCode is called
        // on it directly.
        return this.extraExtraLarge.hashCode() + (((((((((((((this.extraSmall.hashCode() * 31) + this.small.hashCode()) * 31) + this.medium.hashCode()) * 31) + this.large.hashCode()) * 31) + this.extraLarge.hashCode()) * 31) + this.largeIncreased.hashCode()) * 31) + this.extraLargeIncreased.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The text lists largeIncreased before extraLarge, which differs from the field order.
        tan extraSmall = this.extraSmall;
        tan small = this.small;
        tan medium = this.medium;
        tan large = this.large;
        tan largeIncreased = this.largeIncreased;
        tan extraLarge = this.extraLarge;
        tan extraLargeIncreased = this.extraLargeIncreased;
        tan extraExtraLarge = this.extraExtraLarge;
        StringBuilder sb = new StringBuilder("Shapes(extraSmall=");
        sb.append(extraSmall);
        sb.append(", small=");
        sb.append(small);
        sb.append(", medium=");
        sb.append(medium);
        sb.append(", large=");
        sb.append(large);
        sb.append(", largeIncreased=");
        sb.append(largeIncreased);
        sb.append(", extraLarge=");
        sb.append(extraLarge);
        sb.append(", extralargeIncreased=");
        sb.append(extraLargeIncreased);
        sb.append(", extraExtraLarge=");
        sb.append(extraExtraLarge);
        sb.append(")");
        return sb.toString();
    }
}
