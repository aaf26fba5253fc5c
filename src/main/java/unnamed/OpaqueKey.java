/*
 * Wraps one string key as a value object whose equality, hash and text form all come from that
 * string.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Anything other than another OpaqueKey with an equal key is unequal; a null key makes
            // this line and hashCode throw NullPointerException.
            return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpaqueKey(key=" + String.valueOf(this.key) + ")";
    }
}
