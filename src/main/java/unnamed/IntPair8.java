/*
 * A mutable holder for two int values, read and written directly through its public fields.
 */
package unnamed;

public final class IntPair8 {
    public int first;
    public int second;
}
