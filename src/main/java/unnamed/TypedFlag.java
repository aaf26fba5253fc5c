/*
 * Mutable pair of a byte type and an enabled flag, compared by exact class and both fields, with a
 * hash that agrees with equals.
 */
package unnamed;

public final class TypedFlag {
    public byte type;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TypedFlag.class != obj.getClass()) {
            return false;
        }
        byte myType = this.type;
        TypedFlag other = (TypedFlag) obj;
        return myType == other.type && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // The byte is signed, so type 2 enabled hashes to 63 and type -1 disabled hashes to -31.
        return type * 31 + (enabled ? 1 : 0);
    }
}
