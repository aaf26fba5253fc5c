/*
 * Pairs a Descriptor key with a value and bases equality and hashing on both, so instances can
 * serve as map keys or set members.
 */
package unnamed;

import java.util.Objects;

public final class KeyValuePair {

    public Descriptor key;
    public Object value;

    @Override
    public final boolean equals(Object other) {
        boolean same = false;

        if (other instanceof KeyValuePair) {
            KeyValuePair pair = (KeyValuePair) other;
            // Both key and value must be non-null on this instance or this throws
            // NullPointerException, while hashCode accepts nulls through Objects.hash.
            if (this.key.equals(pair.key)
                    && this.value.equals(pair.value)) {
                same = true;
            }
        }

        return same;
    }

    @Override
    public final int hashCode() {
        Object[] fields = new Object[]{this.key, this.value};
        return Objects.hash(fields);
    }
}
