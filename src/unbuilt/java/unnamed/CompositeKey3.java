/*
 * A value key over five fields whose equals and hashCode agree. primary and tertiary are compared
 * with their own equals and hashed without a null check, so both must be non-null. secondary,
 * quaternary and label may be null, which counts as equal to null and hashes to 0.
 */
package unnamed;

import java.util.Objects;

public final class CompositeKey3 {
    public w2b primary;
    public tfd secondary;
    public n4t tertiary;
    public PeriodId quaternary;
    public String label;

    @Override
    public final boolean equals (Object object) {
        CompositeKey3 other;
        boolean match;

        match = true;

        // The same instance matches at once; null or any other type gives false before a field is
        // touched.
        if (this != object) {
            if (object instanceof CompositeKey3) {
                other = (CompositeKey3) object;
                if (this.primary.equals(other.primary)) {
                    if (Objects.equals(this.secondary, other.secondary) && this.tertiary.equals(other.tertiary)) {
                        match = Objects.equals(this.quaternary, other.quaternary) && Objects.equals(this.label, other.label);
                    }
                    else {
                        match = false;
                    }
                }
                else {
                    match = false;
                }
            }
            else {
                match = false;
            }
        }

        return match;
    }

    @Override
    public final int hashCode () {
        int hash;
        int quaternaryHash;
        w2b format;
        int secondaryHash;
        int labelHash;

        format = this.primary;

        // 961 is 31*31. Expanded, the result is p*31^5 + s*31^3 + t*31^2 + q*31 + l over the five
        // hashes, with int overflow wrapping. For example, a primary hash of 1 and all other
        // hashes 0 gives 28629151.
        hash = format.hashCode() * 961;

        if (this.secondary == null) {
            secondaryHash = 0;
        }
        else {
            secondaryHash = this.secondary.hashCode();
        }

        hash = ((hash + secondaryHash) * 31 + this.tertiary.hashCode()) * 31;

        if (this.quaternary == null) {
            quaternaryHash = 0;
        }
        else {
            quaternaryHash = this.quaternary.hashCode();
        }

        if (this.label == null) {
            labelHash = 0;
        }
        else {
            labelHash = this.label.hashCode();
        }

        // Adds the quaternary hash and then the label hash, treating null as 0 so that two keys
        // with null fields hash alike.
        return (hash + quaternaryHash) * 31 + labelHash;
    }
}
