/*
 * Immutable pair of two int values, both fixed by the constructor.
 */
package unnamed;

public final class IntPair3 {
    public final int first;
    public final int second;

    public IntPair3(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
