/*
 * Immutable holder for two ints, fixed in the constructor.
 */
package unnamed;

public final class IntPair9 {
    public final int first;
    public final int second;

    public IntPair9(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
