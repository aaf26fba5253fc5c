/*
 * Stores one axis's flexible flag, index range, alignment function and weight, and can swap a
 * concrete alignment in for the GridLayout.n0 placeholder. Equality and hashing use only the range
 * and the alignment function.
 */
package unnamed;

import androidx.gridlayout.widget.GridLayout;

/**
 * Span, alignment and weight of a cell along one axis of a grid.
 */
public final class AlignmentSpec {
    /**
     * Spec with an undefined start, a span of one, the undefined alignment and no weight.
     */
    public static final AlignmentSpec UNSPECIFIED =
            GridLayout.l(
                    Integer.MIN_VALUE,
                    1,
                    GridLayout.n0,
                    0f);
    public final boolean flexible;
    public final IntRange4 alignment;
    public final ViewAlignment alignmentFunction;
    public final float weight;

    public AlignmentSpec(
            boolean flexible, IntRange4 alignment, ViewAlignment alignmentFunction, float weight) {
        this.flexible = flexible;
        this.alignment = alignment;
        this.alignmentFunction = alignmentFunction;
        this.weight = weight;
    }

    /**
     * When the function is n0, returns w0 for any nonzero weight; with zero weight it returns q0
     * for a horizontal axis and v0 otherwise, e.g. UNSPECIFIED with horizontal true yields q0.
     */
    public final ViewAlignment resolveAlignment(boolean horizontal) {
        return alignmentFunction == GridLayout.n0
                ? (weight == 0 ? (horizontal ? GridLayout.q0 : GridLayout.v0) : GridLayout.w0)
                : alignmentFunction;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof AlignmentSpec)) return false;
        AlignmentSpec thatAlignmentSpec = (AlignmentSpec) that;
        // flexible and weight are ignored, so specs that differ only in weight compare equal;
        // hashCode mixes the same two fields to stay consistent with this.
        return alignmentFunction.equals(thatAlignmentSpec.alignmentFunction)
                && alignment.equals(thatAlignmentSpec.alignment);
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode() * 31 + alignmentFunction.hashCode();
    }

}
