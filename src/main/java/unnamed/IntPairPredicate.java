package unnamed;

/** A predicate over two int values. */
public abstract class IntPairPredicate {
    /**
     * Decides for each pair of int values whether it passes.
     */
    public abstract boolean test(int first, int second);
}
