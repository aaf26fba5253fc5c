/*
 * Value object pairing a cache key with an event mutator, with equality, hashing and text form all
 * built from both fields.
 */
package unnamed;

public final class AttentionInfo {
    public CacheKey identifier;
    public ApplyFunction eventMutator;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AttentionInfo)) {
            return false;
        }
        AttentionInfo attentionInfo = (AttentionInfo) obj;
        // The identifier is compared with equals but the mutator only by reference, so two
        // distinct mutator instances make the objects unequal even if they behave alike; neither
        // field is checked for null.
        if (!this.identifier.equals(attentionInfo.identifier) || this.eventMutator != attentionInfo.eventMutator) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.eventMutator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AttentionInfo{identifier=" + this.identifier + ", eventMutator=" + this.eventMutator + "}";
    }
}
