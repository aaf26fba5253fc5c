/*
 * Holds a single mutable object reference that callers read and replace.
 */
package unnamed;

public final class ObjectHolder2 {
    public Object value;
}
