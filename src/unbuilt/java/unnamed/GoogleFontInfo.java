/*
 * Font descriptor keyed by family name, provider, weight, bestEffort flag and variation settings.
 * It has value-based equals, hashCode and toString, and its style is always 0.
 */
package unnamed;

public final class GoogleFontInfo extends FontBase {
    public String familyName;
    public KeyInfo provider;
    public FontFamilyHolder weight;
    public UniqueKeySettings settings;
    public boolean bestEffort;

    /**
     * Only the base class receives the arguments. This class's fields, including its own settings
     * field, are not assigned here, so they start null and bestEffort starts false.
     */
    public GoogleFontInfo(int i, FontBaseParams fontBaseParams, UniqueKeySettings settings) {
        super(i, fontBaseParams, settings);
    }

    @Override
    public final int getStyle() {
        return 0;
    }

    @Override
    public final FontFamilyHolder getWeight() {
        return weight;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoogleFontInfo) {
            GoogleFontInfo googleFontInfo = (GoogleFontInfo) obj;
            // Reference fields are compared null-safely. Two instances with the same values but
            // different base-class state still count as equal.
            if (RuntimeUtils.equalsNullSafe(this.familyName, googleFontInfo.familyName) && RuntimeUtils.equalsNullSafe(this.provider, googleFontInfo.provider) && RuntimeUtils.equalsNullSafe(this.weight, googleFontInfo.weight) && this.bestEffort == googleFontInfo.bestEffort && RuntimeUtils.equalsNullSafe(this.settings, googleFontInfo.settings)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences familyName, provider, weight and settings.values, so
        // all of them must be non-null. The factor 961 is 31 squared, which is the same as mixing
        // in a zero term between weight and bestEffort.
        return ((((((this.familyName.hashCode() * 31) + this.provider.hashCode()) * 31) + this.weight.value) * 961) + Boolean.hashCode(this.bestEffort)) * 31 + this.settings.values.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.familyName;
        boolean z = this.bestEffort;
        FontFamilyHolder fontFamilyHolder = this.weight;
        // The style name always comes from 0, which matches getStyle.
        String name = FontStyleNames.nameOf(0);
        UniqueKeySettings uniqueKeySettings = this.settings;
        return "Font(GoogleFont(\"" + str + "\", bestEffort=" + z + "), weight=" + fontFamilyHolder + ", style=" + name + ", fontVariationSettings=" + uniqueKeySettings + ")";
    }
}
