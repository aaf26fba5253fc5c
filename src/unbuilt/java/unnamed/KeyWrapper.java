/*
 * Equality demands the exact KeyWrapper class and equal keys.
 */
package unnamed;

import java.util.Objects;

/** Value wrapper whose equality and hash are those of its key. */
public final class KeyWrapper implements Keyed {
    public Key key;
    @Override
    public final boolean equals(Object obj) {
        boolean eq;
        if (this == obj) {
            eq = true;
        } else if (obj == null || KeyWrapper.class != obj.getClass()) {
            eq = false;
        } else {
            KeyWrapper other = (KeyWrapper) obj;
            // A null key on this side throws NullPointerException here, while hashCode accepts a
            // null key because Objects.hash handles null elements.
            eq = this.key.equals(other.key);
        }
        return eq;
    }
    @Override
    public final int hashCode() {
        return Objects.hash(this.key);
    }
}
