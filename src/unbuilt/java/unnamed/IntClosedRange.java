/*
 * Inclusive int range with a step, printed as first..last. It is empty whenever first exceeds
 * last, as in the EMPTY constant, which is 1..0.
 */
package unnamed;

public final class IntClosedRange extends IntStepRange {
    public static final IntClosedRange EMPTY = new IntClosedRange(1, 0, 1);

    public IntClosedRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
