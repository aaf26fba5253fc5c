/*
 * Plain mutable pair of ints, both 0 until assigned.
 */
package unnamed;

public final class IntPair {

    public IntPair()
    {
    }

    public int first;
    public int second;
}
