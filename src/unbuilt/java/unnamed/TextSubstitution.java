/*
 * Holds original and substituted text, whether the substitution is shown, and a layout cache, with
 * equality over all four. equals treats null fields safely, but hashCode needs text and
 * substitutedText to be non-null.
 */
package unnamed;

public final class TextSubstitution {
    public String text;

    public String substitutedText;

    public boolean isShowingSubstitution;

    public TextLayoutCache layoutCache;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof TextSubstitution textSubstitution) {
                if (RuntimeUtils.equalsNullSafe(this.text, textSubstitution.text)) {
                    if (RuntimeUtils.equalsNullSafe(this.substitutedText, textSubstitution.substitutedText)) {
                        if (this.isShowingSubstitution == textSubstitution.isShowingSubstitution) {
                            if (RuntimeUtils.equalsNullSafe(this.layoutCache, textSubstitution.layoutCache)) {
                                return z;
                            }
                        }
                    }
                }
            }

            z = false;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isShowingSubstitution);

        // Mixes fields in the order text, substitutedText, flag and cache, multiplying by 31
        // between each; e.g. "a", "b", false and a null cache give (97·31+98)·31 = 96255, then
        // (96255+1237)·31 = 3022252.
        int m = ((this.text.hashCode() * 31) + this.substitutedText.hashCode()) * 31;
        m = (m + hash) * 31;
        return m + (this.layoutCache != null ? this.layoutCache.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only the cache and flag are printed; neither text appears in the string.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" +
                this.isShowingSubstitution + ")";
    }
}
