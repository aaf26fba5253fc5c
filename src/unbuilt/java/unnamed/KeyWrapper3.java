/*
 * Equality wrapper around a key. Two instances are equal when their keys are equal, and the hash
 * is the key's hash times 31, so equal instances hash alike.
 */
package unnamed;

public final class KeyWrapper3 implements KeyMatcher {
    public KeyValue key;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyWrapper3)) {
            return false;
        }
        KeyWrapper3 another = (KeyWrapper3) other;
        return this.key.equals(another.key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31;
    }
}
