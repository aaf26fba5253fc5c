/*
 * Mutable holder for two public ints, with no behaviour of its own.
 */
package unnamed;

public final class IntPair4 {
    public int first;
    public int second;
}
