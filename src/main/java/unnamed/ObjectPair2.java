/*
 * Holds two mutable, untyped object references that callers read and write directly.
 */
package unnamed;

public final class ObjectPair2 {
    public Object first;
    public Object second;
}
