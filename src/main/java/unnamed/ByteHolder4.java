/*
 * Immutable holder for one byte tag that is fixed at construction.
 */
package unnamed;

public final class ByteHolder4 {
    public final byte type;

    public ByteHolder4(byte type) {
        this.type = type;
    }
}
