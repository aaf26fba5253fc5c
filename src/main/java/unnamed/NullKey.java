/*
 * Key type whose instances all compare equal to one another and share one fixed hash code, so any
 * two act as the same map key.
 */
package unnamed;

import java.util.Objects;

public final class NullKey {
    public static final NullKey INSTANCE = new NullKey();

    public NullKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof NullKey);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(null, null, null, null, null);
    }
}
