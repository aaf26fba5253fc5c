/*
 * Immutable serializable value of a label and two objects, compared and hashed by all three
 * fields.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedTriple implements Serializable {
    public final String label;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: the label is the middle parameter.
     */
    public KeyedTriple(Object first, String label, Object second) {
        this.label = label;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise every field must be equal, and a null field in
        // this instance throws NullPointerException.
        if (this != obj) {
            return (obj instanceof KeyedTriple)
                    && this.label.equals(((KeyedTriple) obj).label)
                    && this.first.equals(((KeyedTriple) obj).first)
                    && this.second.equals(((KeyedTriple) obj).second);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines label, first and second with the usual 31 multiplier, consistent with equals.
        return ((this.label.hashCode() * 31) + this.first.hashCode()) * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.label + ", " + this.first + ", " + this.second + ")";
    }
}
