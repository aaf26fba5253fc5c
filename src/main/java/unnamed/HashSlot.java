/*
 * Plain mutable holder that pairs a hash and an index with a stored value.
 */
package unnamed;

public final class HashSlot {
    public int hash;
    public int index;
    public Object value;
}
