/*
 * Holds three mutable FeedFlow references in public fields, first to third.
 */
package unnamed;

public final class FeedFlowTriplet {
    public FeedFlow first;
    public FeedFlow second;
    public FeedFlow third;
}
