package unnamed;

import java.util.Objects;

public final class FeatureProperties {
    public final byte format;
    public final boolean isBlockedByCooldownGroup;
    public final boolean blocksCooldownGroup;

    public FeatureProperties(int format, boolean isBlockedByCooldownGroup, boolean blocksCooldownGroup) {
        // Narrowed to a byte, so values outside -128..127 wrap: 257 is stored as 1. equals,
        // hashCode and toString all use the stored byte.
        this.format = (byte) format;
        this.isBlockedByCooldownGroup = isBlockedByCooldownGroup;
        this.blocksCooldownGroup = blocksCooldownGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
        // Hashes the same three fields that equals compares, so equal objects hash equal.
        return Objects.hash((int) this.format, this.isBlockedByCooldownGroup, this.blocksCooldownGroup);
    }

    @Override
    public final String toString() {
        // Values 0..10 have names; anything else prints as a number. Since the byte sign-extends,
        // a format of 200 prints as "-56".
        int i = this.format;
        String strJ = "UNKNOWN";
        if (i == 0) {
            strJ = "UNKNOWN";
        } else if (i == 1) {
            strJ = "BLUE_BUBBLE";
        } else if (i == 2) {
            strJ = "BOTTOM_SHEET";
        } else if (i == 3) {
            strJ = "FRE";
        } else if (i == 4) {
            strJ = "SET_UP_LIST";
        } else if (i == 5) {
            strJ = "ALERTS";
        } else if (i == 6) {
            strJ = "MAGIC_STACK";
        } else if (i == 7) {
            strJ = "NOTIFICATIONS";
        } else if (i == 8) {
            strJ = "MESSAGES";
        } else if (i == 9) {
            strJ = "INLINE_PROMO";
        } else if (i == 10) {
            strJ = "DIALOG";
        } else {
            strJ = Integer.toString(i);
        }
        Object objValueOf = Boolean.valueOf(this.isBlockedByCooldownGroup);
        Object objValueOf2 = Boolean.valueOf(this.blocksCooldownGroup);
        // Example output: FeatureProperties{format=DIALOG, isBlockedByCooldownGroup=true,
        // blocksCooldownGroup=false}.
        StringBuilder sb = new StringBuilder("FeatureProperties{format=");
        sb.append(strJ);
        sb.append(", isBlockedByCooldownGroup=");
        sb.append(objValueOf);
        sb.append(", blocksCooldownGroup=");
        sb.append(objValueOf2);
        sb.append("}");
        return sb.toString();
    }
}
