/*
 * Mutable wrapper around one packed long; equality, hashing and string form all come from that
 * long.
 */
package unnamed;

public final class IndirectPointerEventData {
    public long packedValue;

    @Override
    public final boolean equals(Object obj) {
        long packedValue = this.packedValue;
        // Equal exactly when the packed values match; since packedValue is mutable, changing it
        // after adding to a hash set breaks lookup.
        return (obj instanceof IndirectPointerEventData)
                && packedValue == ((IndirectPointerEventData) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
