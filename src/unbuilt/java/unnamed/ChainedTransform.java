/*
 * Composes two transforms into one. apply feeds the first transform's result into the second with
 * the same fold operation, and accepts requires both transforms to pass the filter. toString
 * renders the chain by folding a CommaJoiner over a bracketed StringBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedTransform implements Transform {
    public Transform first;
    public Transform second;

    // Folds the input through the first transform, then through the second.
    @Override
    public final Object apply(final FoldOperation mapping, final Object input) {
        return second.apply(mapping, first.apply(mapping, input));
    }

    @Override
    public final boolean accepts(final Function1 filter) {
        return first.accepts(filter) && second.accepts(filter);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object instanceof ChainedTransform) {
            ChainedTransform other = (ChainedTransform) object;
            // first is compared directly and must be non-null; second goes through a null-safe
            // check.
            return first.equals(other.first) && ObjectsUtil.equalsNullSafe(second, other.second);
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: hashes 2 and 3 give 2 + 3 × 31 = 95. Swapping the order usually gives a
        // different hash.
        return first.hashCode() + second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The cast requires the fold to hand back a StringBuilder; the closing bracket is appended
        // after it.
        return ((StringBuilder) apply(new CommaJoiner(), new StringBuilder("["))).append("]").toString();
    }
}
