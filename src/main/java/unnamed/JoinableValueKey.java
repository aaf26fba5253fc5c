/*
 * Holds one joinable flag as a value object. Equality and hashing use only that flag, mapped to 1
 * or 0, and toString prints it beside a delete-propagation type that is always 0.
 */
package unnamed;

import java.util.Objects;

public final class JoinableValueKey
extends ParcelableBase {
    public boolean joinable;

    @Override
    public final int hashCode() {
        return Objects.hash(this.joinable ? 1 : 0, 0);
    }

    @Override
    public final String toString() {
        return "{joinableValueType: " + (this.joinable ? 1 : 0) + ", deletePropagationType: 0}";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof JoinableValueKey) {
            JoinableValueKey other = (JoinableValueKey)object;
            if (Integer.valueOf(this.joinable ? 1 : 0).equals(other.joinable ? 1 : 0)) {
                return true;
            }
        }
        return false;
    }
}
