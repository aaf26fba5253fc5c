/*
 * ByteValueHolder of a given size that also carries a mutable int index.
 */
package unnamed;

public final class IndexedBuffer extends ByteValueHolder {
    public int index;

    public IndexedBuffer(int size) {
        super(size);
    }
}
