/*
 * Mutable holder for two int values, with no behavior of its own.
 */
package unnamed;

public final class IntPair7 {
    public int first;
    public int second;
}
