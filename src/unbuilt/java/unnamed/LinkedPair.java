/*
 * Plain mutable holder for a count, a rank and start and end link nodes.
 */
package unnamed;

public final class LinkedPair {
    public int count;
    public LinkNode start;
    public LinkNode end;
    public int rank;
}
