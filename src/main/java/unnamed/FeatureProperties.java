/*
 * Immutable value object made of a one-byte format code and two cooldown-group flags. Equality and
 * hashing both use all three fields, so equal instances hash alike. toString prints the format as
 * a name for codes 0 through 10 and as its decimal number otherwise.
 */
package unnamed;

import java.util.Objects;

public final class FeatureProperties {
    public final byte format;
    public final boolean isBlockedByCooldownGroup;
    public final boolean blocksCooldownGroup;

    public FeatureProperties(int format, boolean isBlockedByCooldownGroup, boolean blocksCooldownGroup) {
        // Narrowing keeps only the low 8 bits: 256 is stored as 0 and 200 as -56, so callers must
        // pass codes in byte range to keep them distinct.
        this.format = (byte) format;
        this.isBlockedByCooldownGroup = isBlockedByCooldownGroup;
        this.blocksCooldownGroup = blocksCooldownGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null as well as other types, and because the class is final, equality
        // stays symmetric.
        if (!(obj instanceof FeatureProperties)) {
            return false;
        }
        FeatureProperties decisionContext = (FeatureProperties) obj;
        return this.format == decisionContext.format
                && this.isBlockedByCooldownGroup == decisionContext.isBlockedByCooldownGroup
                && this.blocksCooldownGroup == decisionContext.blocksCooldownGroup;
    }

    @Override
    public final int hashCode() {
        // The cast widens the byte so that Objects.hash boxes an Integer holding the same number
        // that equals compares.
        return Objects.hash((int) this.format, this.isBlockedByCooldownGroup, this.blocksCooldownGroup);
    }

    @Override
    public final String toString() {
        // Widening keeps the sign, so a stored -56 reaches the fallback branch and prints as
        // "-56".
        int format = this.format;
        // This starting value matches the result for code 0; the final else always replaces it for
        // codes outside 0 to 10.
        String formatName = "UNKNOWN";
        if (format == 0) {
            formatName = "UNKNOWN";
        } else if (format == 1) {
            formatName = "BLUE_BUBBLE";
        } else if (format == 2) {
            formatName = "BOTTOM_SHEET";
        } else if (format == 3) {
            formatName = "FRE";
        } else if (format == 4) {
            formatName = "SET_UP_LIST";
        } else if (format == 5) {
            formatName = "ALERTS";
        } else if (format == 6) {
            formatName = "MAGIC_STACK";
        } else if (format == 7) {
            formatName = "NOTIFICATIONS";
        } else if (format == 8) {
            formatName = "MESSAGES";
        } else if (format == 9) {
            formatName = "INLINE_PROMO";
        } else if (format == 10) {
            formatName = "DIALOG";
        } else {
            formatName = Integer.toString(format);
        }
        Object blockedByGroup = Boolean.valueOf(this.isBlockedByCooldownGroup);
        Object blocksGroup = Boolean.valueOf(this.blocksCooldownGroup);
        StringBuilder sb = new StringBuilder("FeatureProperties{format=");
        sb.append(formatName);
        sb.append(", isBlockedByCooldownGroup=");
        sb.append(blockedByGroup);
        sb.append(", blocksCooldownGroup=");
        sb.append(blocksGroup);
        sb.append("}");
        return sb.toString();
    }
}
