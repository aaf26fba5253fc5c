/*
 * Mutable untyped pair of two public objects, each null until assigned.
 */
package unnamed;

public final class ObjectPair4 {
    public Object first;
    public Object second;
}
