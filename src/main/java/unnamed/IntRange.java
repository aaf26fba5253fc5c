/*
 * Mutable start, end and size ints with a fixed type code.
 */
package unnamed;

public final class IntRange implements Typed {

    public int start;
    public int end;
    public int size;

    @Override
    public final int getType() {
        return 1751742049;
    }
}
