/*
 * Pairs a NameCountKey with an ActionDispatcher3 to form a composite key. equals requires exactly
 * this class and compares both parts null-safely.
 */
package unnamed;

public final class CompositeKey {
    public NameCountKey nameCountKey;
    public ActionDispatcher3 dispatcher;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj != null && CompositeKey.class == obj.getClass()) {
                CompositeKey pair= (CompositeKey) obj;
                if (RuntimeUtils.equalsNullSafe(this.nameCountKey, pair.nameCountKey) && RuntimeUtils.equalsNullSafe(
                        this.dispatcher, pair.dispatcher)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as name*31 + dispatcher, so it uses the same two fields that
        // equals compares.
        return this.nameCountKey.hashCode() * 31 + this.dispatcher.hashCode();
    }
}
