/*
 * A layout modifier element that holds four float values and a flag. createModel builds a
 * ConstrainedSizeModifier from these values, and validateModel copies the same values into an
 * existing one. start, top, end, bottom and the flag map to minWidth, minHeight, maxWidth,
 * maxHeight and fillMaxSize. equals and hashCode cover all five fields.
 */
package unnamed;

final class PaddingElement extends StateModelBase {
    public final float start, top, end, bottom;
    public final boolean rtlAware;

    public PaddingElement(float startP, float topP, float endP, float bottomP, boolean c) {
        this.start = startP;
        this.top = topP;
        this.end = endP;
        this.bottom = bottomP;
        this.rtlAware = c;
    }

    @Override
    public ModifierNode createModel() {
        ConstrainedSizeModifier mod = new ConstrainedSizeModifier();
        mod.minWidth = start;
        mod.minHeight = top;
        mod.maxWidth = end;
        mod.maxHeight = bottom;
        mod.fillMaxSize = rtlAware;
        return mod;
    }

    @Override
    public void validateModel(ModifierNode node) {
        ConstrainedSizeModifier mod = (ConstrainedSizeModifier) node;
        mod.minWidth = start;
        mod.minHeight = top;
        mod.maxWidth = end;
        mod.maxHeight = bottom;
        mod.fillMaxSize = rtlAware;
    }

    @Override
    public int hashCode() {
        // Combines all five fields with multiplier 31, the same fields that equals compares.
        int hash = Float.hashCode(start);
        hash = hash * 31 + Float.hashCode(top);
        hash = hash * 31 + Float.hashCode(end);
        hash = hash * 31 + Float.hashCode(bottom);
        hash = hash * 31 + Boolean.hashCode(rtlAware);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaddingElement)) return false;

        PaddingElement that = (PaddingElement) obj;

        // The floats are compared through DpFormatter.isEqual rather than with ==.
        return DpFormatter.isEqual(this.start, that.start) &&
            DpFormatter.isEqual(this.top, that.top) &&
            DpFormatter.isEqual(this.end, that.end) &&
            DpFormatter.isEqual(this.bottom, that.bottom) &&
            this.rtlAware == that.rtlAware;
    }

    /**
     * Each set bit turns one value into NaN: bit 1 is start, 2 is top, 4 is end and 8 is bottom,
     * so flags of 5 clear start and end. This constructor always passes true for the flag.
     */
    public PaddingElement(float start, float top, float end, float bottom, int flags) {
        this(
            (flags & 1) != 0 ? Float.NaN : start,
            (flags & 2) != 0 ? Float.NaN : top,
            (flags & 4) != 0 ? Float.NaN : end,
            (flags & 8) != 0 ? Float.NaN : bottom,
            true
        );
    }
}
