/*
 * Value key pairing a font name with a weight adjustment, with equality, hash and text form all
 * built from both fields.
 */
package unnamed;

public final class LegacyFontKey {
    public String fontName;
    public int weightAdjustment;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LegacyFontKey)) return false;
        LegacyFontKey other = (LegacyFontKey) obj;
        // Both fields must match, and a null fontName on this key throws NullPointerException.
        return this.fontName.equals(other.fontName) && this.weightAdjustment == other.weightAdjustment;
    }

    @Override
    public final int hashCode() {
        // The name hash is mixed with 1000003 before the weight is xored in, so equal keys always
        // hash alike.
        return (this.fontName.hashCode() ^ 1000003) * 1000003 ^ this.weightAdjustment;
    }

    @Override
    public final String toString() {
        return "LegacyFontKey{fontName=" + this.fontName + ", weightAdjustment=" + this.weightAdjustment + "}";
    }
}
