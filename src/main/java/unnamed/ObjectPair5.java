/*
 * Mutable pair of two objects, either of which may be null, compared and hashed by value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two-object pair with value-based {@code equals}, {@code hashCode}, and
 * {@code toString}.
 */
public final class ObjectPair5 implements Serializable {

    public Object first;
    public Object second;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObjectPair5)) return false;
        ObjectPair5 that = (ObjectPair5) obj;
        return Objects.equals(this.first, that.first)
                && Objects.equals(this.second, that.second);
    }

    @Override
    public int hashCode() {
        // Null halves hash as 0 and the result is firstHash * 31 + secondHash, so two null halves
        // give 0 and equal pairs always give equal hashes.
        int firstHash = (this.first == null) ? 0 : this.first.hashCode();
        int secondHash = (this.second == null) ? 0 : this.second.hashCode();
        return firstHash * 31 + secondHash;
    }

    @Override
    public String toString() {
        // String.valueOf prints a null half as "null", e.g. "(a, null)".
        return "(" + String.valueOf(this.first) + ", " + String.valueOf(this.second) + ")";
    }
}
