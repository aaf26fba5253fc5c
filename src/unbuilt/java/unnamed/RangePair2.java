/*
 * Mutable pair of two range bounds, with no behavior.
 */
package unnamed;

public final class RangePair2 {

    public RangeBound first;
    public RangeBound second;
}
