/*
 * Abstract mapping from an offset, a length and an IndexVisitor to an int result.
 */
package unnamed;

public abstract class ValueMapper6 {
    public abstract int map(int offset, int length, IndexVisitor indexVisitor);
}
