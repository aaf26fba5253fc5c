/*
 * Presents the group indices of matcherHolder's matcher as a collection, mapping each index
 * through RegexGroupFunction. It is never empty, because its size is groupCount plus one.
 */
package unnamed;

import java.util.Iterator;

public final class MatchGroupIterable extends BaseCollection {
    public MatcherHolder matcherHolder;

    @Override
    public final int getSize() {
        return this.matcherHolder.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object o) {
        // Null is passed on to the parent check, and any other object that is not a CapturedGroup
        // is rejected.
        return o != null && !(o instanceof CapturedGroup) ? false : super.contains((CapturedGroup) o);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        // With two groups the size is 3, so the range yields the indices 0, 1 and 2.
        IntStepRange range = new IntStepRange(0, getSize() - 1, 1);
        RangeSequence sequence = new RangeSequence();
        sequence.range = range;
        RegexGroupFunction function = new RegexGroupFunction();
        function.owner = this;
        MappedSequence2 mapped = new MappedSequence2();
        mapped.source = sequence;
        mapped.transform = function;
        return mapped.iterator();
    }
}
