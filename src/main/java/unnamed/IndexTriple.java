/*
 * Mutable holder of three public int fields; it enforces no relationship between them.
 */
package unnamed;

public final class IndexTriple {
    public int start;
    public int end;
    public int count;
}
