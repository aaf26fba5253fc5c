/*
 * Mutable holder for two untyped values, read and written through public fields.
 */
package unnamed;

public final class Pair2 {
    public Object first;
    public Object second;
}
