/*
 * Immutable key made of an int type and an optional label. The four factories fix the type at 1
 * through 4, and among them only gaiaName sets a label. equals and hashCode both read the type
 * through BehaviorUtils.ordinalOf rather than its raw value, so the two stay consistent.
 */
package unnamed;

import java.util.Objects;

public final class IdentityKey {
    public final int type;
    public final String label;

    public IdentityKey(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public static IdentityKey anonymous() {
        return new IdentityKey(3, null);
    }

    public static IdentityKey gaiaName(String str) {
        return new IdentityKey(1, str);
    }

    public static IdentityKey pseudonymous() {
        return new IdentityKey(2, null);
    }

    public static IdentityKey drop() {
        return new IdentityKey(4, null);
    }

    @Override
    public final boolean equals(Object object) {
        IdentityKey key;

        // Labels are compared with Objects.equals, so two null labels match.
        return (object instanceof IdentityKey)
                && BehaviorUtils.ordinalOf((key = (IdentityKey)object).type) == BehaviorUtils.ordinalOf(this.type)
                && Objects.equals(key.label, this.label);

    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // A null label contributes 0 to the hash.
        return BehaviorUtils.ordinalOf(this.type) + (this.label == null ? 0 : this.label.hashCode()) * 31;
    }

}
