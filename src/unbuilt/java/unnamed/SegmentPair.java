/*
 * A plain holder of an array of LinearVariable segments with start and end ComponentSet values.
 */
package unnamed;

public final class SegmentPair {
    public LinearVariable[] segments;
    public ComponentSet start;
    public ComponentSet end;
}
