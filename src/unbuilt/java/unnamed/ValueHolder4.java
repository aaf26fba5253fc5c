/*
 * Immutable wrapper around an ImmutableTrieMap with a shared EMPTY instance; equality, hashing and
 * text all delegate to the wrapped map.
 */
package unnamed;

public final class ValueHolder4 {
    public static final ValueHolderCompanion Companion = new ValueHolderCompanion((byte) 0);
    public static final ValueHolder4 EMPTY;
    public final ImmutableTrieMap value;

    static {
        EMPTY = new ValueHolder4(new ImmutableTrieMap());
    }

    public ValueHolder4(ImmutableTrieMap immutableTrieMap) {
        this.value = immutableTrieMap;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another holder whose map is equal.
        return (obj instanceof ValueHolder4) && ((ValueHolder4) obj).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        ImmutableTrieMap immutableTrieMap = this.value;
        // Complementing the map's hash keeps it consistent with equals while differing from the
        // bare map's hash.
        return ~immutableTrieMap.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
